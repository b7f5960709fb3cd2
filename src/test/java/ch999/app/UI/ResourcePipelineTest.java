/*
 * Inflates a generated view binding under Robolectric with a plain Application and checks that its
 * fields are the layout's views, carrying the ids that R holds.
 */
package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import com.ch999.user.R;
import com.ch999.user.databinding.LayoutCodeImageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource pipeline: aapt's R and resource apk, read by Robolectric, inflate a binding's layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {
    @Test
    public void bindingInflatesItsLayoutAndFindsItsViews() {
        // With the application context and no parent, the binding inflates its own root, and its
        // fields are bound from that root.
        LayoutCodeImageBinding binding = LayoutCodeImageBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.codeInput);
        // The binding's field and R's constant must name the same id.
        assertEquals(R.id.btn_ok, binding.okButton.getId());
        // The root's lookup must return the very view the binding holds.
        assertEquals(binding.codeImage, binding.getRoot().findViewById(R.id.img_code_img));
    }
}
