/*
 * Shows a phone number field and a grid of options built from FrameData taken from the host
 * activity's intent, and reports phone edits and grid picks as bus events. The views come from
 * onCreateView, are looked up in onPrepareView and filled in onInitData; onResume attaches the
 * text watcher and grid click handler. Two flags link the bus subscriber, the watcher and the
 * click handler: phoneAutoFilled suppresses re-posting a number that arrived by event, and
 * canSendSelection decides whether a grid pick is posted as action 10025.
 */
package com.ch999.topic.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.RequestCallback;
import com.ch999.topic.R;
import com.ch999.topic.adapter.FrameGridAdapter;
import com.ch999.topic.model.FrameData;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

public class TopicRechargeChildRightFragment extends BaseFragment implements RequestCallback {

    View rootView;
    EditText phoneEdit;
    /**
     * Raised by the 10026 subscriber and cleared by the watcher once the text is shorter than 11
     * characters; while raised, an 11-character text posts no 10026.
     */
    boolean phoneAutoFilled = false;
    private TextWatcher phoneWatcher;
    TextView tipArea;
    TextView seeLogView;
    Context context;
    /**
     * Starts true and turns false only when the intent carries an empty mPhone; it returns to true
     * once the watcher sees 11 characters with phoneAutoFilled clear.
     */
    private boolean canSendSelection = true;
    private FrameData frameData;
    int frameStyle = 1;
    String orderListUrl = "";
    GridView frameGrid;
    private FrameGridAdapter adapter;
    /**
     * -1 means no cell has been picked; each grid click overwrites it with the clicked position.
     */
    int selectedIndex = -1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onPrepareView must run first because onInitData writes into the views it looks up, and
        // both depend on rootView from onCreateView.
        onPrepareView();
        onInitData();
    }

    @Override
    public void onSucc(Object res) {

    }

    @Override
    public void onFail(String msg) {

    }



    @Override
    public void onPrepareView() {
        this.phoneEdit = (EditText) this.rootView.findViewById(R.id.et_phone);
        this.frameGrid = (GridView) this.rootView.findViewById(R.id.frame_num);
        this.tipArea = (TextView) this.rootView.findViewById(R.id.tip_area);
        this.seeLogView = (TextView) this.rootView.findViewById(R.id.see_log);
    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onInitListener() {

    }

    @Override
    public void onInitData() {
        // Without this extra, frameData stays null, no tips are shown and the adapter is built
        // with null.
        if (getActivity().getIntent().hasExtra("mFragmeData")) {
            frameData = (FrameData) getActivity().getIntent().getSerializableExtra("mFragmeData");
        }
        if (getActivity().getIntent().hasExtra("mPhone")) {
            // A non-empty mPhone is shown with the cursor at its end; an empty one blocks 10025
            // posts until 11 characters are typed, and an absent one leaves the flag true.
            if (!getActivity().getIntent().getStringExtra("mPhone").equals("")) {
                phoneEdit.setText(getActivity().getIntent().getStringExtra("mPhone"));
                phoneEdit.setSelection(getActivity().getIntent().getStringExtra("mPhone").length());
                canSendSelection = true;
            } else {
                canSendSelection = false;
            }
        }
        if (frameData != null) {
            if (frameData.getFlowTip() != null) {
                // Each tip is appended with a two-space prefix to the view's current text, so tips
                // "a" and "b" on an empty view give "  a  b".
                for (int i = 0; i < frameData.getFlowTip().size(); i++) {
                    tipArea.setText(tipArea.getText().toString() + "  " + frameData.getFlowTip().get(i).getStr());
                }
            }
        }
        context = getContext();
        // The adapter gets copies of canSendSelection and selectedIndex taken at this point; the item
        // click below hands it each later selection.
        adapter = new FrameGridAdapter(frameData, context, frameStyle,canSendSelection,selectedIndex);
        frameGrid.setAdapter(adapter);

        seeLogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewTitle", "我的订单");
                orderListUrl = "https://m.shop.example/user/orderList.aspx";
                new RouterHelper.RouterBuilder().setBundle(bundle).setUrl(orderListUrl).setContext(context).navigate();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes are not applied by a
        // container here.
        this.rootView = inflater.inflate(R.layout.layout_topicrecharge_childfragment, null);
        return this.rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Subscribe
    public void onPostEvent(BusEvent t) {
        // Only action 10026 is handled; other actions fall through the switch and are ignored.
        switch (t.getAction()) {
            case 10026:// event carries a phone number to fill in
                phoneAutoFilled = true;
                // The flag is raised before the text is set, so the watcher does not post 10026
                // for this change.
                phoneEdit.setText(t.getObject().toString());
                phoneEdit.setSelection(t.getObject().toString().length());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the previous watcher and sets the click listener again, so each
        // edit posts its events once.
        phoneEdit.removeTextChangedListener(phoneWatcher);
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.log("gg===========phont==1" + "=" + s.toString() + "==" + s.length());
                // Traced by length: 10 characters clear phoneAutoFilled and post 10027; 11
                // characters typed by hand post 10026 and set canSendSelection; 12 characters post
                // 10027 and leave the flag as it was. A number of fewer than 11 characters set by
                // event clears the flag at once and posts 10027.
                if (s.length() < 11) {
                    phoneAutoFilled = false;
                }
                if (s.length() != 11) {
                    BusEvent busEvent = new BusEvent();
                    busEvent.setAction(10027);
                    busEvent.setObject(s.toString());
                    BusProvider.getInstance().post(busEvent);
                }
                if (s.length() == 11 && !phoneAutoFilled) {
                    canSendSelection = true;
                    BusEvent busEvent = new BusEvent();
                    busEvent.setAction(10026);
                    busEvent.setObject(s.toString());
                    BusProvider.getInstance().post(busEvent);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        phoneEdit.addTextChangedListener(phoneWatcher);
        frameGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked cell and its title are marked selected straight away, and the
                // adapter is told the index so its later redraws can show the same pick.
                view.setSelected(true);
                ((TextView) view.findViewById(R.id.title)).setSelected(true);
                selectedIndex = position;
                adapter.setSelectedIndex(position);
                // The payload joins position, price, current phone text and pay price with commas,
                // e.g. position 2 gives "2,<priselist[2]>,<phone>,<paypriselist[2]>"; it is posted
                // even when the phone text is empty, as long as canSendSelection is true.
                if (frameData != null && canSendSelection) {
                    LogUtils.log("gg============getPaypriselist=" + frameData.getPaypriselist().get(position));
                    BusEvent busEvent = new BusEvent();
                    busEvent.setAction(10025);
                    busEvent.setObject(position + "," + frameData.getPriselist().get(position) + "," + phoneEdit.getText().toString() + "," + frameData.getPaypriselist().get(position));
                    BusProvider.getInstance().post(busEvent);
                }
            }
        });
    }
}
