/*
 * Starts the picture viewer with a bundle that holds two comments with three pictures in all, then
 * checks the pager's page count and its counter text. The comment helper wraps each image name in
 * a FilesBean, and the viewer's adapter counts every file across the comments. The start position
 * comes from COMMENT_POSITION, and the counter shows the current page out of the total.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.lib.common.provider.PririlixContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The picture viewer pages through the pictures of the comments that it is handed. */
@RunWith(RobolectricTestRunner.class)
public class SearchPictureActivityTest {

    /**
     * Builds a comment whose files are the given images, in order; with no arguments the file list
     * is empty.
     */
    private static CommentDataListBean comment(String... images) {
        ArrayList<FilesBean> files = new ArrayList<>();
        for (String image : images) {
            FilesBean file = new FilesBean();
            file.setImage(image);
            files.add(file);
        }
        CommentDataListBean comment = new CommentDataListBean();
        comment.setFiles(files);
        return comment;
    }

    @Test
    public void theCommentsPicturesArePagedFromTheChosenOne() {
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        Bundle bundle = new Bundle();
        // Pictures a.png and b.png sit in the first comment and c.png in the second, which gives
        // the adapter 3 pages.
        bundle.putSerializable("IMAGE_COMMENT_LIST", new ArrayList<>(Arrays.asList(comment("a.png", "b.png"), comment("c.png"))));
        // Position 1 opens on the second page, so the counter starts at 2/3.
        bundle.putInt("COMMENT_POSITION", 1);
        SearchPictureActivity viewer = Robolectric.buildActivity(SearchPictureActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        ViewPager pages = viewer.findViewById(R.id.picture_gallery);
        TextView count = viewer.findViewById(R.id.count);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("2/3", count.getText().toString());
        // Moving to page 2, the last one, updates the counter to 3/3 during the call, with no
        // looper idling needed.
        pages.setCurrentItem(2);
        assertEquals("3/3", count.getText().toString());
    }
}
