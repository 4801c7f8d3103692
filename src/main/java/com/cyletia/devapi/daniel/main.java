/*
 * Runs a set of permission-gated prank commands that act on one named online player, plus an
 * infinite-fall trap that depends on a move listener. Commands arrive through onCommand, which
 * checks the sender, permission, argument count and target, then either acts at once (wither,
 * anvil, bedrock box, fake op notice, sound) or toggles per-player state. The isFalling and
 * playerLocations maps are shared by the inffall branch, onPlayerFall and onDisable: the branch
 * fills them, the listener reads them on every move, and disabling the plugin uses them to send
 * players back. Blindness keeps its own toggle map, used only by the blind branch.
 */
package com.cyletia.devapi.daniel;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Plugin entry point: registers itself as the event listener and handles every CyleTia command in
 * one onCommand. Per-player state is keyed by player name, so it follows the name, not the
 * session.
 */
public class main extends JavaPlugin implements Listener{
	
	/**
	 * Holds the infinite-fall flag per player name. The only value that persists is true, because
	 * turning the effect off removes the entry instead of storing false; a false entry exists only
	 * briefly while a toggle is being worked out.
	 */
	HashMap<String, Boolean> isFalling = new HashMap<>();
	/**
	 * Holds each falling player's location from just before they were sent up, so it can be
	 * restored. An entry exists only while that player's isFalling entry is true.
	 */
	HashMap<String, Location> playerLocations = new HashMap<>();
	/**
	 * Holds the blindness toggle per player name, with the same add-or-remove pattern as
	 * isFalling; no listener reads it.
	 */
	HashMap<String, Boolean> isBlind = new HashMap<>();
	
    @Override
    public void onEnable() {
    	// Registers this class as its own listener, so onPlayerFall receives PlayerMoveEvent;
    	// without it, inffall would only send players up once with nothing to hold them in the
    	// air.
    	Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }
    @Override
    public void onDisable() {
    	// Sends every online falling player back to their saved location before the maps are
    	// cleared, because the state lives only in memory and would otherwise leave them falling
    	// with no way back.
    	for (Player p : Bukkit.getServer().getOnlinePlayers()){
    		if (playerLocations.containsKey(p.getName())){
    			p.teleport(playerLocations.get(p.getName()));
    		}
    	}
    	isFalling.clear();
    	playerLocations.clear();
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
    	  if(cmd.getName().equalsIgnoreCase("spawnwither")){
    	      if (sender instanceof Player){
    	          Player p = (Player) sender;
    	         if(p.hasPermission("cyletia.spawnwither")){
    	                   if(args.length == 1){
    	            	   // getPlayerExact needs the full name and returns null when nobody
    	            	   // matches, which the null check below handles before the target is
    	            	   // used.
    	            	   Player target = Bukkit.getServer().getPlayerExact(args[0]);
    	            	   if (target != null && target.isOnline()){
    	            		   Location loc = target.getLocation();
    	                       // Spawns the wither at the target's exact current position, feet
    	                       // level included, in the target's own world.
    	                       loc.getWorld().spawnEntity(loc, EntityType.WITHER);
    	                       p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6A wither was spanwed at &e"+ target.getName() + "'s &6location!"));
    	            	   }else {
    	            		   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6That player is not online!"));
    	            	   }
    	               }else {  
    	                   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6Usage: /spawnwither <player>"));
    	                           }
    	        	   	         }else { 
    	                              p.sendMessage(ChatColor.RED + "Hey! You don't have permission to use this command!");
                        }
    	          }else {
    	                  sender.sendMessage("You must be a player to use this command!");
    	               }  
    	            }  
    	  if(cmd.getName().equalsIgnoreCase("spawnanvil")){
    	      if (sender instanceof Player){
    	          Player p = (Player) sender;
    	          if(p.hasPermission("cyletia.spawnanvil")){
    	                   if(args.length == 1){
    	                      Player target = Bukkit.getServer().getPlayerExact(args[0]);
    	                      if (target != null && target.isOnline()){
    	                          Location targetLoc = target.getLocation();
    	                          double x = targetLoc.getX();
    	                          double y = targetLoc.getY();
    	                          // Raises only the height, so the anvil starts five blocks
    	                          // straight above the target; for example, a target at (10.5,
    	                          // 64.0, -3.2) gets an anvil at (10.5, 69.0, -3.2).
    	                          y+=5;
    	                          double z = targetLoc.getZ();
    	                          // Builds a new Location from the coordinates, so yaw and pitch
    	                          // start at zero; only the position matters for the falling
    	                          // block.
    	                          Location loc = new Location(target.getWorld(), x, y,z);
    	                          // Spawns a falling-block entity, which then drops under gravity
    	                          // onto whatever is below it; the byte is the block's data value.
    	                          loc.getWorld().spawnFallingBlock(loc, Material.ANVIL, (byte)0);
    	                          p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6An anvil was spanwed at &e" + target.getName() + "'s &6location!"));
    	                      }else {
    	            		   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6That player is not online!"));
    	                      }
    	                  }else {  
    	                         p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6Usage: /spawnanvil <player>"));
    	     	                }
    	          }else { 
    	                   p.sendMessage(ChatColor.RED + "Hey! You don't have permission to use this command!");
     	        }
    	      }else {
    	           sender.sendMessage("You must be a player to use this command!");
    	      }  
    	            }  
    	  if(cmd.getName().equalsIgnoreCase("enclose")){
    	      if (sender instanceof Player){
    	          Player p = (Player) sender;
    	          // The permission node checked here is cyletia.surround, not one named after the
    	          // enclose command.
    	          if(p.hasPermission("cyletia.surround")){
    	                   if(args.length == 1){
    	                      Player target = Bukkit.getServer().getPlayerExact(args[0]);
    	                      if (target != null && target.isOnline()){
    	                          // Builds the box around the target's current block position; the
    	                          // target is not moved, so the box forms around wherever they
    	                          // stand.
    	                          makeBedrockBox(target);
    	                          p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &e" + target.getName() + " &6is now surrounded by a bedrock box!"));
    	                      }else {
    	            		   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6That player is not online!"));
    	                      }
    	                  }else {  
    	                         p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6Usage: /enclose <player>"));
    	     	                }
    	          }else { 
    	                   p.sendMessage(ChatColor.RED + "Hey! You don't have permission to use this command!");
     	        }
    	      }else {
    	           sender.sendMessage("You must be a player to use this command!");
    	      }  
    	            }  
    	  if(cmd.getName().equalsIgnoreCase("fakeop")){
    	      if (sender instanceof Player){
    	          Player p = (Player) sender;
    	          if(p.hasPermission("cyletia.fakeop")){
    	                   if(args.length == 1){
    	                      Player target = Bukkit.getServer().getPlayerExact(args[0]);
    	                      if (target != null && target.isOnline()){
    	                          // Sends a gray italic line shaped like a server admin notice,
    	                          // and only to the target; the target's real op status and
    	                          // permissions are not changed.
    	                          target.sendMessage("" + ChatColor.GRAY + ChatColor.ITALIC + "[" + p.getName() + ": Opped " + target.getName() + "]");
    	                          target.sendMessage(ChatColor.YELLOW + "You are now op!");
    	                          p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6Sent &e" + target.getName() + " &6a fake OP message!"));
    	                      }else {
    	            		   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6That player is not online!"));
    	                      }
    	                  }else {  
    	                         p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6Usage: /fakeop <player>"));
    	     	                }
    	          }else { 
    	                   p.sendMessage(ChatColor.RED + "Hey! You don't have permission to use this command!");
     	        }
    	      }else {
    	           sender.sendMessage("You must be a player to use this command!");
    	      }  
    	            }  
    	  if(cmd.getName().equalsIgnoreCase("cyletia")){
    	      if (sender instanceof Player){
    	          Player p = (Player) sender;
    	          if(p.hasPermission("cyletia.help")){
    	                   // Shows help only for the exact single argument "help", ignoring case;
    	                   // no arguments or any other argument gets the usage line.
    	                   if(args.length == 1 && args[0].equalsIgnoreCase("help")){
    	                	   p.sendMessage(" ");
    	                	   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6CyleTia Help:"));
    	                	   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &e/spawnwither <player> &6-- Spawns a wither at a specified player's location."));
    	                	   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &e/spawnanvil <player> &6-- Spawns an anvil above a specified player's head."));
    	                	   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &e/trap <player> &6-- Traps a player in a bedrock box."));
    	                	   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &e/fakeop <player> &6-- FakeOPs a player."));
    	                	   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &e/infall <player> &6-- Toggle Infinte Falling for a player."));
    	                	   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &e/blind <player> &6-- Toggle Blindness for a player."));
    	                	   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &e/scare <player> &6-- Play a scary sound to a player."));
    	                	   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &ePlugin created by PluginAuthor -=All right reserved=-"));
    	                   }else {  
    	                           p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6Usage: /cyletia help"));
    	     	                }
    	          }else { 
    	                   p.sendMessage(ChatColor.RED + "Hey! You don't have permission to use this command!");
     	        }
    	      }else {
    	           sender.sendMessage("You must be a player to use this command!");
    	      }  
    	            }  
    	  
    	  
    	     
    	  if(cmd.getName().equalsIgnoreCase("inffall")){
    		  if (sender instanceof Player){
      	          Player p = (Player) sender;
      	          if(p.hasPermission("cyletia.inffall")){
      	        	  if (args.length == 1){
      	        		  Player target = Bukkit.getServer().getPlayerExact(args[0]);
      	        		  if (target != null && target.isOnline()){
      	        			  // Seeds a false entry before the lookup below, because get on a
      	        			  // missing name returns null and comparing that Boolean with == false
      	        			  // would unbox it and throw a NullPointerException.
      	        			  if (!isFalling.containsKey(target.getName())){
      	        				  isFalling.put(target.getName(), false);
      	        			  }
      	        			  // A false value means the player is not falling yet, so this branch
      	        			  // sends them up; the else branch sends them back.
      	        			  if (isFalling.get(target.getName()) == false){
      	        				  Location loc = target.getLocation();
      	        				  // Stores a clone because add below changes loc in place; without
      	        				  // the clone, the saved return point would be the raised
      	        				  // location.
      	        				  playerLocations.put(target.getName(), loc.clone());
      	        				// Raises the player by 20000 blocks, well above the 10000
      	        				// threshold in onPlayerFall, so they fall about 10000 blocks
      	        				// before the first bounce. For example, from y 70 the player goes
      	        				// to y 20070.
      	        				loc.add(0, 20000, 0);
      	            			  target.teleport(loc);
      	            			  isFalling.put(target.getName(), true);
      	            			  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&cCyleTia&8] &6Infinite Falling for &e" + target.getName() + " &6has been &eENABLED!"));
      	        			  }
      	        			  else if (isFalling.get(target.getName()) == true){
      	        				  	  // Reads the location saved when the effect was turned on;
      	        				  	  // since a true flag is only stored alongside that location,
      	        				  	  // a saved location is there for this lookup.
      	        				  	  Location loc = playerLocations.get(target.getName());
      	        				      target.teleport(loc);
      	        				      playerLocations.remove(target.getName());
      	        				      // Removes both entries instead of storing false, so the next
      	        				      // toggle seeds a fresh false and starts over, and
      	        				      // onPlayerFall stops matching this name right away.
      	        				      isFalling.remove(target.getName());
      	        				      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&cCyleTia&8] &6Infinite Falling for &e" + target.getName() + " &6has been &eDISABLED!"));
      	        			  }
      	        		  }else{
      	        			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6That player is not online!"));
      	        		  }
      	        		 }else{
      	        			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6Usage: /inffall <player>"));
      	        		 }
      	          }else {
      	        	  p.sendMessage(ChatColor.RED + "Hey! You don't have permission to use this command!");
      	          }
    		  }else{
    			  sender.sendMessage("You must be a player to use this command!");
    		  }
    	  }
    	  
    	  if(cmd.getName().equalsIgnoreCase("blind")){
    		  if (sender instanceof Player){
        	          Player p = (Player) sender;
        	          if(p.hasPermission("cyletia.blind")){
        	        	  if (args.length == 1){
        	        		  Player target = Bukkit.getServer().getPlayerExact(args[0]);
        	        		  if (target != null && target.isOnline()){
        	        		    // Uses Integer.MAX_VALUE ticks as the duration, so the effect does
        	        		    // not run out in practice, and amplifier 3, which is level four.
        	        		    // The effect object is built even when this call ends up removing
        	        		    // blindness.
        	        		    PotionEffect Blindness = new PotionEffect(PotionEffectType.BLINDNESS, Integer.MAX_VALUE, 3);
        	        			  if (!isBlind.containsKey(target.getName())){
        	        				  // Seeds false for the same reason as in inffall: it prevents
        	        				  // a null Boolean from being unboxed in the comparison below.
        	        				  isBlind.put(target.getName(), false);
        	        			  }
        	        			if (isBlind.get(target.getName()) == false){
        	        				isBlind.put(target.getName(), true);
        	        				target.addPotionEffect(Blindness);
        	              			  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &e" + target.getName() + " &6is now blinded!"));
        	        			}else if (isBlind.get(target.getName()) == true){
        	        				// Turning the effect off removes the entry and then every
        	        				// blindness effect from the target. This includes blindness
        	        				// the target had from any other source.
        	        				isBlind.remove(target.getName());
        	        				target.removePotionEffect(PotionEffectType.BLINDNESS);
        	        				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &e" + target.getName() + " &6can see again!"));
        	        			}
        	        		  }else{
        	        			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6That player is not online!"));
        	        		  }
        	        		 }else{
        	        			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6Usage: /blind <player>"));
        	        		 }
        	          }else {
        	        	  p.sendMessage(ChatColor.RED + "Hey! You don't have permission to use this command!");
        	          }
        		  }else{
        			  sender.sendMessage("You must be a player to use this command!");
        		  }
        	  }
    	  
    	  if(cmd.getName().equalsIgnoreCase("scare")){
    		  if (sender instanceof Player){
      	          Player p = (Player) sender;
      	          if(p.hasPermission("cyletia.scare")){
      	        	  if (args.length == 1){
      	        		  Player target = Bukkit.getServer().getPlayerExact(args[0]);
      	        		  if (target != null && target.isOnline()){
      	        			// Player.playSound plays only to the target, not to players nearby.
      	        			// The huge volume widens the range at which the sound is heard, and a
      	        			// pitch of 2 plays it at the highest pitch.
      	        			target.playSound(target.getLocation(), Sound.GHAST_SCREAM, Integer.MAX_VALUE, 2);
      	              			  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &e" + target.getName() + " &6has been spooked!"));
      	        		  }else{
      	        			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6That player is not online!"));
      	        		  }
      	        		 }else{
      	        			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c&lCyleTia&8] &6Usage: /scare <player>"));
      	        		 }
      	          }else {
      	        	  p.sendMessage(ChatColor.RED + "Hey! You don't have permission to use this command!");
      	          }
    		  }else{
    			  sender.sendMessage("You must be a player to use this command!");
    		  }
    	  }
    	  // Returns true on every path, including unmatched names and failed checks, so the server
    	  // never prints a command's own usage text from its descriptor; all feedback comes from
    	  // the messages above.
    	  return true;
    	}        
     
     // Keeps falling players in the air by teleporting them back up once they reach y = 10000.
     @EventHandler
     public void onPlayerFall(PlayerMoveEvent e){
    	 // Runs for every move by every online player, so the work is kept to two map lookups
    	 // unless the player is falling.
    	 Player p = e.getPlayer();
    	 String pname = p.getName();
    	 if (this.isFalling.containsKey(pname)){
          if (this.isFalling.get(pname) == true){
        	 // Uses the event's destination location and changes it in place, so the teleport
        	 // target is the spot the player was moving to, raised by 10000 blocks.
        	 Location loc = e.getTo();
        	 int y = e.getTo().getBlockY();
           // A block Y of 10000 or below triggers the bounce, since a fall passes several blocks a
           // move. A player sent up to about 20000 falls to 10000 and is moved up another 10000,
           // repeating as long as the flag is true.
           if (y <= 10000){
        	  loc.add(0, 10000, 0);
        	  p.teleport(loc);
           }
          }
    	 }
     }
     
     public void makeBedrockBox(Player target){
         // Every block below is an offset from this one position. The interior spans x and z from
         // -1 to +1 and y from 0 to 2, three blocks high, so a standing player fits. The blocks
         // are taken where the fractional coordinates round down to.
         Location loc = target.getLocation();
         
         
         // The +x wall is at x +2 and covers z -1 to +1 and heights 0 to 2, so it is nine blocks
         // in a 3 by 3 face. The other three walls mirror this, while the corner columns at x ±2
         // and z ±2 are left as they are.
         Block front = loc.clone().add(2, 0, 0).getBlock();
         
         Block frontUp = loc.clone().add(2, 1, 0).getBlock();
         
         Block frontUp2 = loc.clone().add(2, 2, 0).getBlock();
         
         Block frontLeft = loc.clone().add(2, 0, -1).getBlock();
         
         Block frontLeftUp = loc.clone().add(2, 1, -1).getBlock();
         
         Block frontLeftUp2 = loc.clone().add(2, 2, -1).getBlock();
         
         Block frontRight = loc.clone().add(2, 0, 1).getBlock();
         
         Block frontRightUp = loc.clone().add(2, 1, 1).getBlock();
         
         Block frontRightUp2 = loc.clone().add(2, 2, 1).getBlock();
         
         
         // The floor is one layer under the feet at y -1, covering the nine positions of the 3 by
         // 3 interior footprint.
         Block below = loc.clone().add(0, -1, 0).getBlock();
         
         Block belowLeft = loc.clone().add(0, -1, -1).getBlock();
        
         Block belowRight = loc.clone().add(0, -1, 1).getBlock();
         
         Block belowfront = loc.clone().add(1, -1, 0).getBlock();
         
         Block belowfrontLeft = loc.clone().add(1, -1, -1).getBlock();
        
         Block belowfrontRight = loc.clone().add(1, -1, 1).getBlock();
         
         
         Block belowbehind = loc.clone().add(-1, -1, 0).getBlock();
         
         Block belowbehindLeft = loc.clone().add(-1, -1, -1).getBlock();
        
         Block belowbehindRight = loc.clone().add(-1, -1, 1).getBlock();
 
         
         // The ceiling is at y +3, right above the three interior rows, and covers the same 3 by 3
         // footprint as the floor.
         Block above = loc.clone().add(0, 3, 0).getBlock();
         
         Block aboveLeft = loc.clone().add(0, 3, -1).getBlock();
        
         Block aboveRight = loc.clone().add(0, 3, 1).getBlock();
         
         Block aboveFront = loc.clone().add(1, 3, 0).getBlock();
         
         Block aboveFrontLeft = loc.clone().add(1, 3, -1).getBlock();
        
         Block aboveFrontRight = loc.clone().add(1, 3, 1).getBlock();
         
         
         Block abovebehind = loc.clone().add(-1, 3, 0).getBlock();
         
         Block abovebehindLeft = loc.clone().add(-1, 3, -1).getBlock();
        
         Block abovebehindRight = loc.clone().add(-1, 3, 1).getBlock();
         
         
         // The -x wall mirrors the front wall at x -2, also nine blocks covering z -1 to +1 and
         // heights 0 to 2.
         Block behind = loc.clone().add(-2, 0, 0).getBlock();
         
         Block behindUp = loc.clone().add(-2, 1, 0).getBlock();
         
         Block behindUp2 = loc.clone().add(-2, 2, 0).getBlock();
         
         Block behindLeft = loc.clone().add(-2, 0, -1).getBlock();
         
         Block behindLeftUp = loc.clone().add(-2, 1, -1).getBlock();
         
         Block behindLeftUp2 = loc.clone().add(-2, 2, -1).getBlock();
         
         Block behindRight = loc.clone().add(-2, 0, 1).getBlock();
         
         Block behindRightUp = loc.clone().add(-2, 1, 1).getBlock();
         
         Block behindRightUp2 = loc.clone().add(-2, 2, 1).getBlock();

         // The -z wall is at z -2 and covers x -1 to +1 and heights 0 to 2.
         Block left = loc.clone().add(0, 0, -2).getBlock();
         
         Block leftUp = loc.clone().add(0, 1, -2).getBlock();
         
         Block leftUp2 = loc.clone().add(0, 2, -2).getBlock();
         
         Block leftfront = loc.clone().add(1, 0, -2).getBlock();
         
         Block leftfrontUp = loc.clone().add(1, 1, -2).getBlock();
         
         Block leftfrontUp2 = loc.clone().add(1, 2, -2).getBlock();
         
         Block leftbehind = loc.clone().add(-1, 0, -2).getBlock();
         
         Block leftbehindUp = loc.clone().add(-1, 1, -2).getBlock();
         
         Block leftbehindUp2 = loc.clone().add(-1, 2, -2).getBlock();
         
         // The +z wall is at z +2 and mirrors the -z wall.
         Block right = loc.clone().add(0, 0, 2).getBlock();
         
         Block rightUp = loc.clone().add(0, 1, 2).getBlock();
         
         Block rightUp2 = loc.clone().add(0, 2, 2).getBlock();
         
         Block rightfront = loc.clone().add(1, 0, 2).getBlock();
         
         Block rightfrontUp = loc.clone().add(1, 1, 2).getBlock();
         
         Block rightfrontUp2 = loc.clone().add(1, 2, 2).getBlock();
         
         Block rightbehind = loc.clone().add(-1, 0, 2).getBlock();
         
         Block rightbehindUp = loc.clone().add(-1, 1, 2).getBlock();
         
         Block rightbehindUp2 = loc.clone().add(-1, 2, 2).getBlock();
         
         // Collects the blocks before any are changed. In all there are six groups of nine, which
         // makes 54 blocks: four walls, a floor and a ceiling.
         ArrayList<Block> block = new ArrayList<Block>();
         
         block.add(front);
         block.add(frontUp);
         block.add(frontUp2);
         
         block.add(frontLeft);
         block.add(frontLeftUp);
         block.add(frontLeftUp2);
         
         block.add(frontRight);
         block.add(frontRightUp);
         block.add(frontRightUp2);
         
         
         
         
         block.add(below);
         block.add(belowLeft);
         block.add(belowRight);
         
         block.add(belowfront);
         block.add(belowfrontLeft);
         block.add(belowfrontRight);
         
         
         block.add(belowbehind);
         block.add(belowbehindLeft);
         block.add(belowbehindRight);
         
         
         
         
         
         block.add(above);
         block.add(aboveLeft);
         block.add(aboveRight);
         
         block.add(aboveFront);
         block.add(aboveFrontLeft);
         block.add(aboveFrontRight);
         
         block.add(abovebehind);
         block.add(abovebehindLeft);
         block.add(abovebehindRight);
         
         
         
         
         
         block.add(behind);
         block.add(behindUp);
         block.add(behindUp2);
         
         block.add(behindLeft);
         block.add(behindLeftUp);
         block.add(behindLeftUp2);
         
         block.add(behindRight);
         block.add(behindRightUp);
         block.add(behindRightUp2);
         
         
         
         
         
         block.add(left);
         block.add(leftUp);
         block.add(leftUp2);
         
         block.add(leftfront);
         block.add(leftfrontUp);
         block.add(leftfrontUp2);
         
         block.add(leftbehind);
         block.add(leftbehindUp);
         block.add(leftbehindUp2);
         
         
         
         
         
         block.add(right);
         block.add(rightUp);
         block.add(rightUp2);
         
         block.add(rightfront);
         block.add(rightfrontUp);
         block.add(rightfrontUp2);
         
         block.add(rightbehind);
         block.add(rightbehindUp);
         block.add(rightbehindUp2);
         
         // Replaces each listed block with bedrock, whatever it was before. Blocks inside the
         // interior are not touched, so anything already in the 3 by 3 by 3 space stays there with
         // the player.
         for (Block b : block){
        	 b.setType(Material.BEDROCK);
         }
     }
}
