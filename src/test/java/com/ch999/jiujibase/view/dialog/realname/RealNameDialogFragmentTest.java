package com.ch999.jiujibase.view.dialog.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.RealNameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The real-name dialog lists the name, id card, phone and email fields; an empty name or an id
 * number whose check code is wrong is refused with a toast, and a valid entry reaches the confirm
 * listener, which closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameDialogFragmentTest {

    private static EditText field(RecyclerView list, int index) {
        return list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.etContent);
    }

    @Test
    public void refusesAWrongEntryAndHandsOnAValidOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AtomicReference<RealNameData> confirmed = new AtomicReference<>();
        RealNameDialogFragment.Companion.show(activity, RealNameData.newEmptyData(), (data, loading, dismiss) -> {
            confirmed.set(data);
            dismiss.invoke();
        });
        ShadowLooper.idleMainLooper();

        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RealNameDialogFragment.class.getSimpleName());
        Dialog dialog = fragment.getDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());

        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        field(list, 0).setText("张三");
        field(list, 1).setText("11010519491231002A");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(confirmed.get());

        field(list, 1).setText("11010519491231002x");
        dialog.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("张三", confirmed.get().getRealName());
        assertEquals("11010519491231002X", confirmed.get().getIdCard());
        assertTrue(fragment.isRemoving() || fragment.getDialog() == null || !fragment.getDialog().isShowing());
    }
}
