package org.bukkit;

import java.util.regex.Pattern;

/**
 * Stand-in for the server API's legacy colour codes: only the two helpers the plugin calls.
 */
public final class ChatColor {

    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRrXx";
    private static final Pattern STRIP = Pattern.compile("(?i)\u00A7[0-9A-FK-ORX]");

    private ChatColor() {
    }

    /**
     * Turns each {@code altChar} that stands before a colour or format code into the section sign.
     */
    public static String translateAlternateColorCodes(char altChar, String text) {
        final char[] chars = text.toCharArray();
        for( int i = 0; i < chars.length - 1; i++ )
            if( chars[i] == altChar && CODES.indexOf(chars[i + 1]) > -1 ) {
                chars[i] = '\u00A7';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        return new String(chars);
    }

    public static String stripColor(String text) {
        return text == null ? null : STRIP.matcher(text).replaceAll("");
    }
}
