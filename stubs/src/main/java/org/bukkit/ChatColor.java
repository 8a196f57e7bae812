// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), BLUE('9'), BOLD('l'), DARK_AQUA('3'), DARK_GRAY('8'), DARK_PURPLE('5'), DARK_RED('4'), GOLD('6'),
    LIGHT_PURPLE('d'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
