/*
 * Bukkit plugin that makes a survival or adventure player's ender chest break drop one ender chest
 * item in place of the vanilla drops. onEnable registers the plugin as its own listener and prints
 * load details to the console. onBlockBreak turns off the block's normal drops and schedules a
 * next-tick task that drops the item at the block's location. That task re-checks cancellation and
 * the doTileDrops rule before dropping.
 */
package cd.cc.cherrymc.ecjec.ender_chest_just_ender_chset;

import java.io.InputStream;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class EnderChestJustEnderChset extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // 注册事件系统
        getServer().getPluginManager().registerEvents(this, this);
        String version = getDescription().getVersion();
        // Stays "Unknown" if the resource is missing, because Properties.load on a null stream
        // throws and the catch below handles it.
        String buildTime = "Unknown";
        // 从resources中的build.properties读取构建时间信息
        try (InputStream input = getClass().getResourceAsStream("/build.properties")) {
            Properties props = new Properties();
            props.load(input);
            // A missing build.time key also falls back to "Unknown".
            buildTime = props.getProperty("build.time", "Unknown");
        } catch (Exception e) {
            getLogger().severe(ChatColor.RED + "[ECJEC:ERROR]无法读取构建时间信息!自己构建的？");
        }

        // These lines print whether or not the build time could be read.
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[ECJEC]Ender Chest Just Ender Chest插件加载成功！");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[ECJEC]作者：ExampleAuthor");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[ECJEC]作者QQ：10000001");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[ECJEC]粉丝裙：10000002");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[ECJEC]构建时间（UTC时间）：" + buildTime);
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[ECJEC]版本号：" + version);
    }

    @Override
    public void onDisable() {
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Block block = event.getBlock();

        // 只处理末影箱
        if (block.getType() != Material.ENDER_CHEST) return;

        // Creative and spectator breaks return before any change, so vanilla handling applies to
        // them.
        Player player = event.getPlayer();
        // 只处理生存和冒险模式
        if (player.getGameMode() != GameMode.SURVIVAL && player.getGameMode() != GameMode.ADVENTURE) return;

        // 跳过已被取消的破坏事件
        if (event.isCancelled()) return;

        World world = block.getWorld();
        // 检查游戏规则
        String doTileDropsRule = world.getGameRuleValue("doTileDrops");
        // A null rule value counts as enabled, and parseBoolean returns true only for "true" in
        // any case, so "false" or any other text disables drops.
        boolean doTileDrops = doTileDropsRule == null || Boolean.parseBoolean(doTileDropsRule);
        if (!doTileDrops) {
            // 游戏规则禁止掉落，确保不掉落任何物品
            event.setDropItems(false);
            return;
        }

        // 取消原版掉落，改由下面的任务生成末影箱
        event.setDropItems(false);

        // 拿到末影箱位置的副本准备发送一个延迟任务去生成一个末影箱
        Location dropLocation = block.getLocation().clone();

        // 调度延迟任务
        Bukkit.getScheduler().runTask(this, () -> {
            // The task runs after every listener has seen the event, so a break cancelled by a
            // later handler drops nothing.
            if (event.isCancelled()) return;
            // 执行时重新检查游戏规则，规则可能在此期间被修改
            String ruleNow = world.getGameRuleValue("doTileDrops");
            // Applies the same null-means-enabled rule again, in case the rule changed before this
            // tick.
            if (ruleNow != null && !Boolean.parseBoolean(ruleNow)) return;

            // 生成一个末影箱物品
            world.dropItemNaturally(dropLocation, new ItemStack(Material.ENDER_CHEST, 1));
        });
    }
}
