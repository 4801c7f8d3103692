// Stand-in for the Bukkit API (see README): only what CyleTia's main.java and the stand-in server use.
package org.bukkit;

public enum ChatColor {
    /**
     * Holds only four of Bukkit's colour and format constants.
     */
    GRAY('7'), YELLOW('e'), RED('c'), ITALIC('o');

    private static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnor";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }

    /** Turns each altColorChar that is followed by a colour or format code into the § sign. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i + 1 < chars.length; i++) {
            char next = Character.toLowerCase(chars[i + 1]);
            if (chars[i] == altColorChar && CODES.indexOf(next) >= 0) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = next;
            }
        }
        return new String(chars);
    }
}
