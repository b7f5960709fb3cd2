/*
 * Drives the app under Robolectric through the invoice screens and checks both what is shown and
 * what the server records. The first test opens an order's detail, starts the invoice application,
 * and picks a title in a separate titles activity. It hands that result back by hand, submits, and
 * then follows the invoice into the user's list and its detail. The second test adds and deletes a
 * title from the management page, calling that page's resume by hand so it reloads its list. Each
 * test assigns the shared app field before anything else, because the after-method stops it.
 */
package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ch999.app.UI.AppStart;

/**
 * Invoices: the data file's paid order; its detail's invoice button opens the application,
 * which is refused without a title; the second of the titles page's two companies is picked, the
 * application reaches the stand-in, and the user's invoices list it; its detail shows it and sends it
 * to the address typed, refusing one that is no mailbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class InvoiceTest {

    /**
     * The running app with its server and helpers, shared by a test and the after-method.
     */
    private AppStart app;

    @After
    public void stop() {
        // Runs after every test, whether it passed or failed, so each test starts from a fresh
        // app.
        app.stop();
    }

    @Test
    public void anInvoiceIsAppliedForAndListed() throws Exception {
        app = AppStart.start();
        app.signIn("13800002609");
        String id = "90001"; // paid: only a paid order is invoiced

        Activity detail = app.open("https://m.shop.example/member/order/detail?orderid=" + id);
        // The detail loads asynchronously, so the test waits for the invoice button to exist
        // before clicking it.
        assertTrue(app.await(() -> detail.findViewById(R.id.tv_receipt_show) != null));
        ((TextView) detail.findViewById(R.id.tv_receipt_show)).performClick();
        // The click starts an activity, so the test waits until Robolectric has recorded that
        // start before app.next() takes it as the application page.
        assertTrue(app.await(() -> shadowOf(app.app).peekNextStartedActivity() != null));
        Activity apply = app.next();
        // No title has been chosen yet, so confirming must show a toast, read through
        // ShadowToast's latest text.
        apply.findViewById(R.id.confirm_bt).performClick();
        assertTrue(app.await(() -> "请填写发票抬头".equals(ShadowToast.getTextOfLatestToast())));

        apply.findViewById(R.id.invoice_title_text).performClick();
        Activity titles = app.next();
        RecyclerView companies = titles.findViewById(R.id.rv);
        assertTrue(app.await(() -> companies.getChildCount() == 2));
        // Index 1 picks the second of the two companies, so the tax number checked later shows
        // that the chosen row, not the first, was used.
        companies.getChildAt(1).performClick();
        // Robolectric does not return a finished activity's result to its caller on its own, so
        // the titles page's result code and intent are delivered here; without this the title
        // field stays empty and confirm is refused again.
        shadowOf(apply).receiveResult(titles.getIntent(), shadowOf(titles).getResultCode(), shadowOf(titles).getResultIntent());
        // Laid out first so that onScreen measures real bounds rather than zero-sized views.
        AppStart.layout(apply);
        TextView title = apply.findViewById(R.id.invoice_title_text);
        assertTrue(AppStart.onScreen(title));
        assertEquals("Lakeside Trading Co., Ltd.", title.getText().toString());
        apply.findViewById(R.id.confirm_bt).performClick();
        // Submission is asynchronous, so the server state is polled until the order carries an
        // invoice object.
        assertTrue(app.await(() -> app.server.getState().order(id).has("invoice")));
        assertEquals("91530100MA6K000002", app.server.getState().order(id).getAsJsonObject("invoice").get("taxNumber").getAsString());

        Activity invoices = app.open("myInvoice");
        // The list has no id of its own and is taken as the first child of the page's content
        // container.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) invoices.findViewById(R.id.invoice_page_content)).getChildAt(0);
        assertTrue(app.await(() -> list.getChildCount() == 1));
        AppStart.layout(invoices);
        TextView name = list.getChildAt(0).findViewById(R.id.name);
        assertTrue(AppStart.onScreen(name));
        assertEquals("Lakeside Trading Co., Ltd.", name.getText().toString());

        list.getChildAt(0).performClick();
        Activity detail2 = app.next();
        TextView shownTitle = detail2.findViewById(R.id.tv_invoice_title);
        // The detail fills its fields after a load, so the title's text, including its label
        // prefix, is awaited rather than read at once.
        assertTrue(app.await(() -> "发票抬头：Lakeside Trading Co., Ltd.".equals(shownTitle.getText().toString())));
        AppStart.layout(detail2);
        assertTrue(AppStart.onScreen(shownTitle));
        assertEquals("纳税人识别号：91530100MA6K000002", ((TextView) detail2.findViewById(R.id.tv_invoice_tax_number)).getText().toString());
        EditText email = detail2.findViewById(R.id.et_invoice_email);
        // An address without a domain part must be refused with a toast before the full address is
        // tried.
        email.setText("me@example");
        assertTrue(AppStart.onScreen(detail2.findViewById(R.id.btn_send_email)));
        detail2.findViewById(R.id.btn_send_email).performClick();
        assertTrue(app.await(() -> "请输入正确的邮箱地址".equals(ShadowToast.getTextOfLatestToast())));
        email.setText("me@example.com");
        detail2.findViewById(R.id.btn_send_email).performClick();
        assertTrue(app.await(() -> "发票已发送至me@example.com".equals(ShadowToast.getTextOfLatestToast())));
        // The server keeps each address sent to in the invoice's sentTo array, and the accepted
        // address is its first entry.
        assertEquals("me@example.com", app.server.getState().order(id).getAsJsonObject("invoice")
                .getAsJsonArray("sentTo").get(0).getAsString());
    }

    /**
     * 我的发票's 发票管理: a company's title is refused without its tax number, then added; the list shows
     * it, its form shows it again, and 删除 takes it off the list.
     */
    @Test
    public void aTitleIsAddedAndDeleted() throws Exception {
        app = AppStart.start();
        app.signIn("13800002612");
        Activity invoices = app.open("myInvoice");
        // The management link is found by its shown text in the whole window, not by an id.
        TextView manageLink = AppStart.shown(invoices.getWindow().getDecorView(), "发票管理");
        assertTrue(AppStart.onScreen(manageLink));
        manageLink.performClick();
        Activity manage = app.next();
        assertTrue(AppStart.onScreen(manage.findViewById(R.id.addTitle)));
        manage.findViewById(R.id.addTitle).performClick();
        Activity add = app.next();
        // The company kind is chosen so that saving without a tax number is refused.
        add.findViewById(R.id.rb_kind_company).performClick();
        ((EditText) add.findViewById(R.id.et_title_name)).setText("Hillside Studio Ltd.");
        assertTrue(AppStart.onScreen(add.findViewById(R.id.btn_save_title)));
        add.findViewById(R.id.btn_save_title).performClick();
        assertTrue(app.await(() -> "请填写纳税人识别号".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) add.findViewById(R.id.et_tax_number)).setText("91530100MA6K000009");
        add.findViewById(R.id.btn_save_title).performClick();
        // A successful save shows as the add page finishing itself.
        assertTrue(app.await(add::isFinishing));

        RecyclerView titles = manage.findViewById(R.id.rv);
        // The manage page is not resumed on its own when the add page finishes, so resume is
        // called by hand to make it reload its titles.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(manage);
        assertTrue(app.await(() -> titles.getChildCount() == 1));
        AppStart.layout(manage);
        TextView row = titles.getChildAt(0).findViewById(R.id.tv_title);
        assertTrue(AppStart.onScreen(row));
        assertEquals("Hillside Studio Ltd.", row.getText().toString());
        titles.getChildAt(0).performClick();
        Activity edit = app.next();
        EditText taxNumber = edit.findViewById(R.id.et_tax_number);
        // The edit form loads the saved title asynchronously, so its tax number is awaited.
        assertTrue(app.await(() -> "91530100MA6K000009".equals(taxNumber.getText().toString())));
        AppStart.layout(edit);
        assertTrue(AppStart.onScreen(edit.findViewById(R.id.btn_delete_title)));
        edit.findViewById(R.id.btn_delete_title).performClick();
        assertTrue(app.await(edit::isFinishing));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The manage page is resumed again after the delete so that the reloaded list is empty.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(manage);
        assertTrue(app.await(() -> titles.getChildCount() == 0));
    }
}
