/*
 * Fills a chat notification row from a message. Notification content shows its description with a
 * background. Otherwise EBNotice extras are read and rendered as text. The row is hidden when
 * neither case applies.
 */
package im.chat.binder

import android.view.View
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBNotice
import com.torvinor.bauhinia.db.message.Notification
import com.torvinor.imkit.R
import com.ch999.im.imui.viewholder.NoticationViewHolder
import app.im.IMFacade

class NotificationBinder : NotificationViewBinder {
    override fun bind(
        holder: NoticationViewHolder,
        msg: IMessage,
        checkPopup: Boolean,
        dependency: IMChatAdapterDependency?,
    ) {
        val notificationView = holder.binding.imNotificationContent
        val content = msg.content
        var isBackground = false
        var show = false
        if (content is Notification) {
            notificationView.text = content.description
            isBackground = true
            show = true
        } else {
            val notice = IMFacade.getExtras(msg, EBNotice::class.java)
            // When checkPopup is true, notices flagged need_popup are skipped, which leaves the
            // row hidden.
            if (notice != null && !(checkPopup && notice.need_popup)) {
                notificationView.text = IMFacade.getExtrasText(notice)
                // Only an explicit false hides the background
                isBackground = notice.showBackground != false
                show = true
            }
        }
        holder.binding.root.visibility = if (show) View.VISIBLE else View.GONE
        // The background is set only on visible rows, and resource 0 clears any background a
        // recycled holder still carries.
        if (holder.binding.root.visibility == View.VISIBLE) {
            notificationView.setBackgroundResource(if (isBackground) R.drawable.im_bg_notification_message else 0)
        }
    }
}
