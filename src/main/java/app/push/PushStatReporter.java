/*
 * Reports push message statistics through the heytap StatUtil.statisticMessage call, which
 * receives a list of MessageStat entries keyed by the app's package name; each method returns that
 * call's result. The methods differ only in how the list is filled: one task id, one task id plus
 * optional message details, or many task ids.
 */
package app.push;

import android.content.Context;

import com.heytap.mcssdk.utils.StatUtil;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

public class PushStatReporter {

    public static boolean reportStat(Context context, String taskId) {
        List<MessageStat> stats = new ArrayList<>();
        String onlyKey = context.getPackageName();
        stats.add(new MessageStat(onlyKey, taskId));
        return StatUtil.statisticMessage(context, stats);
    }

    public static boolean reportMessageStat(Context context, String taskId, DataMessage dataMessage) {
        List<MessageStat> stats = new ArrayList<>();
        String onlyKey = context.getPackageName();
        // Without a message, only the package name and the given taskId are sent, as in
        // reportStat.
        if (dataMessage == null) {
            stats.add(new MessageStat(onlyKey, taskId));
        } else {
            // Copies the message's type, global id, its own task id, statistics extra and data
            // extra alongside the given taskId.
            stats.add(new MessageStat(dataMessage.getMessageType(), onlyKey, dataMessage.getGlobalId(),
                    dataMessage.getTaskID(), taskId, null, dataMessage.getStatisticsExtra(),
                    dataMessage.getDataExtra()));
        }
        return StatUtil.statisticMessage(context, stats);
    }

    /**
     * 上报多个统计信息
     */
    public static boolean reportStats(Context context, List<String> taskIds) {
        List<MessageStat> stats = new ArrayList<>();
        String onlyKey = context.getPackageName();
        // A null or empty list still triggers the statistics call, with an empty stat list.
        if (taskIds == null || taskIds.size() == 0) {
            return StatUtil.statisticMessage(context, stats);
        }
        for (String taskId : taskIds) {
            // Each task id becomes its own stat entry, and duplicates are not removed.
            stats.add(new MessageStat(onlyKey, taskId));
        }
        return StatUtil.statisticMessage(context, stats);
    }
}
