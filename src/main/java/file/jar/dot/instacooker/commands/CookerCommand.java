/*
 * Handles the cooker command for players only. A sender with the permission gets the config
 * reloaded for the single argument reload, and the usage message for anything else. A sender
 * without it gets the no-permission message. Each message is read from the current config, with &
 * color codes turned into chat colors.
 */
package file.jar.dot.instacooker.commands;

import file.jar.dot.instacooker.InstaCooker;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CookerCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders skip every branch and reach return false.
        if(cmd.getName().equalsIgnoreCase("cooker") && sender instanceof Player) {
            if (sender.hasPermission("instacooker.cooker")) {
                if (args.length == 0) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', InstaCooker.getInstance().getConfig().getString("Messages.Usage")));
                } else if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("reload")) {
                        // Re-reads the file from disk, so the message sent next already comes from
                        // the reloaded values.
                        InstaCooker.getInstance().reloadConfig();
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', InstaCooker.getInstance().getConfig().getString("Messages.Config-Reloaded")));
                    } else {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', InstaCooker.getInstance().getConfig().getString("Messages.Usage")));
                    }
                } else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', InstaCooker.getInstance().getConfig().getString("Messages.Usage")));
                }
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', InstaCooker.getInstance().getConfig().getString("Messages.No-Permission")));
            }
            // Returning true after any reply stops Bukkit from also sending the command's usage
            // text.
            return true;
        }
        return false;
    }
}
