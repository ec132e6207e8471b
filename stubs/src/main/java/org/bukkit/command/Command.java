// Bukkit API stand-in: a command of plugin.yml and its executor.
package org.bukkit.command;

public class Command {
    public final String usage;
    public CommandExecutor executor;
    private final String name;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
