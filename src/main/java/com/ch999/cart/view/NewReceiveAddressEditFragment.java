/*
 * Runs a form for creating or editing a delivery address: receiver name, phone, area, detail
 * address, door number and a default flag. Address data comes in by four paths, and each writes
 * the shared fields cityId, cityName, detailAddress, latitude, longitude and addressSource. The
 * paths are the map search result (onActivityResult), recognition of clipboard or pasted text
 * (recognizeAddress, then showClipboardTip or applyParsedAddress), a saved address fetched by id
 * (loadAddressById, then applyLoadedAddress) and the in-fence confirm dialog (fillFromBean).
 * showError resets the form and can load an address by id, and clearInput validates the form and
 * passes the values to the listener. onPrepareView binds every view and must run before any other
 * method touches them.
 */
package com.ch999.cart.view;

import org.jetbrains.annotations.NotNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MaxHeightScrollView;
import com.ch999.cart.NewMapSearchActivity;
import com.ch999.cart.R;
import com.ch999.cart.ReceiveAddressSelectAndEditActivity;
import com.ch999.cart.model.AddressParseBean;
import com.ch999.cart.model.Location;
import com.ch999.cart.model.StreetDataForLoc;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.adapter.PhoneNumberAdapter;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.ClipboardUtils;
import com.ch999.jiujibase.util.PlatformUtils;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.view.dialog.AddrConfirmDialog;
import com.ch999.lib.view.dialog.MessageDialogs;
import com.ch999.statistics.Statistics;
import com.ch999.util.SoftKeyboardHelper;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.StringUtils2;

import config.AppConfig;

import app.cart.api.AddressService;
import app.cart.api.CartApi;
import app.cart.api.CartOrderService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

public class NewReceiveAddressEditFragment extends BaseAddressEditFragment implements View.OnClickListener {
    private TextView areaText;
    private TextView addressView;
    private TextView addressHint;
    private EditText doorNumberInput;
    private LinearLayout streetArea;
    /**
     * Holds the area name returned by the map screen, or the trimmed address text after a saved or
     * confirmed address is filled in; clearInput sets it back to null after each submit.
     */
    private String addressSummary;
    private TextView saveButton;
    private EditText nameInput;
    private EditText phoneInput;
    private LinearLayout personLayout;
    private View rootView;
    private BaseDialog clipboardDialog;
    private String[] phoneSuggestions;
    /**
     * 0 = 初始值
     * 1 = 从地图选点或确认弹窗中选择
     * 2 = 从剪切板中识别
     */
    private int addressSource = 0;
    private RecyclerView streetList;
    private ViewGroup selectAddrLayout;
    private SwitchButton defaultSwitch;

    /**
     * Set only from onHiddenChanged and starts false, so onResume checks the clipboard only after
     * the fragment has been reported as not hidden at least once.
     */
    private boolean visibleToUser;
    private ViewGroup clipboardInputLayout;
    private EditText clipboardEdit;
    private PopupWindow phonePopup;
    private TextView clipboardClearButton;
    private TextView clipboardCommitButton;
    private ViewGroup openClipboardLayout;
    private ImageView clipboardArrow;
    /**
     * Built from the current latitude and longitude strings after a map pick or a parsed address,
     * and used for the street lookup; onPause and submitAddress set it back to null.
     */
    private Location location;


    /**
     * The receiver block is hidden only when the keyboard is showing and hideWhenKeyboardOpen is
     * true; the keyboard height does not change the result.
     */
    private void updatePersonVisibility(int height, boolean isKeyboardShowing) {
        if (isKeyboardShowing && hideWhenKeyboardOpen) {
            personLayout.setVisibility(View.GONE);
        } else {
            personLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback for the in-fence confirm dialog. The dialog is dismissed first, and a null bean
     * leaves the form untouched. Returning null is accepted where a Unit is expected.
     */
    private Unit fillFromBean(AddressBean bean) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        if (bean == null) {
            return null;
        }

        // Source 1 marks the address as picked from the map or from the confirm dialog.
        addressSource = 1;
        cityId = bean.getCityId();
        nameInput.setText(bean.getName());
        phoneInput.setText(bean.getPhone());
        cityName = bean.getCityName();
        // Street and address are joined with no separator, for example "A Rd" + "No. 5" gives "A
        // RdNo. 5".
        detailAddress = bean.getStreetName() + bean.getAddress();
        // A zero coordinate counts as missing: 0.0 becomes "" and 30.5 becomes "30.5", which
        // openMapSearch later tests with isEmpty.
        latitude = bean.getLatitude() != 0 ? bean.getLatitude() + "" : "";
        longitude = bean.getLongitude() != 0 ? bean.getLongitude() + "" : "";
        doorNumberInput.setText(bean.getRoomNum());
        areaText.setText(cityName);
        // The view shows the HTML-unescaped text, while detailAddress keeps the raw string that is
        // submitted.
        addressView.setText(CommonUtils.unescapeHtml(detailAddress));
        addressHint.setVisibility(View.GONE);
        addressSummary = addressView.getText().toString().trim();
        updateSaveButton();
        showCompleteTip();
        return null;
    }

    /**
     * Simulates a tap on the select-address row, which onClick routes to openMapSearch.
     * Unit.INSTANCE is returned to satisfy the dialog's Kotlin callback.
     */
    private Unit triggerSelectAddress() {
        if (selectAddrLayout != null)
            selectAddrLayout.callOnClick();
        return Unit.INSTANCE;
    }

    private void onClipboardCancel(View view) {
        clipboardDialog.dismiss();
    }

    private void onClipboardConfirm(AddressParseBean data, View view) {
        applyParsedAddress(data);
        clipboardDialog.dismiss();
    }

    /**
     * Kept in one field so that showCompleteTip can remove the pending dismissal before posting it
     * again; a new lambda on each call could not be removed.
     */
    private final Runnable completeTipDismiss = this::dismissCompleteTipDelayed;

    private void dismissCompleteTipDelayed() {
        dismissCompleteTip();
    }

    private void onPhoneSuggestionClick(String userPhone, View view) {
        phoneInput.setText(userPhone);
        dismissPhonePopup();
    }

    /**
     * Fills the phone input with the tapped number, also stores it in phone, and closes the number
     * picker dialog.
     */
    private void onPhoneItemSelected(List list, AdapterView parent, View view, int position, long id) {
        phoneInput.setText((CharSequence) list.get(position));
        phone = (String) list.get(position);
        phoneToolsDialog.dismiss();
    }

    private void dismissCompleteTip() {
        if (completeTipPopup != null) {
            completeTipPopup.dismiss();
        }
    }

    /**
     * Result of the last validateInput2 run. clearInput reads it to decide whether to submit.
     */
    private boolean valid = false;
    private String receiverName, phone;

    /**
     * Each check stops at the first failure and shows its toast, in this order: name present, name
     * at most 15 characters (16 fails), phone present, address chosen, phone format. Because the
     * address is checked before the phone format, an empty address is reported even when the phone
     * number is malformed. isDefault is copied from the switch only when every check passes.
     */
    private void validateInput2() {
        receiverName = nameInput.getText().toString().trim();
        phone = phoneInput.getText().toString().trim();
        if (receiverName.equals("")) {
            ToastUtils2.showToast(context, "请输入收货人姓名");
            valid = false;
        } else if (receiverName.length() > 15) {
            ToastUtils2.showToast(context, "收货人姓名应在1~15字以内！");
            valid = false;
        } else if (phone.equals("")) {
            ToastUtils2.showToast(context, "请输入收货人手机号码！");
            valid = false;
        } else {
            if (StringUtils2.isEmpty(addressView.getText().toString().trim())) {
                ToastUtils2.showToast(context, "请选择收货地址");
                valid = false;
                return;
            }

            if (StringUtils2.isValidMobile(phone) || StringUtils2.isValidTelephone(phone)) {
                valid = true;
            } else if (!phone.contains("+")) {
                ToastUtils2.showToast(context, "手机号码格式不正确！");
                valid = false;
                return;
            } else {
                valid = true;
            }

            if (defaultSwitch.isChecked()) {
                isDefault = true;
            } else {
                isDefault = false;
            }

        }
    }

    private void dismissPhonePopup() {
        if (phonePopup != null) {
            phonePopup.dismiss();
        }
    }

    /**
     * Sends free text to the address parser while a loading dialog is shown. With fromClipboard
     * true the check was automatic: errors stay silent and a result only opens a confirmation tip.
     * With false the user typed the text: errors are shown as a toast and the result is applied
     * directly.
     */
    private void recognizeAddress(String clipboardText, boolean fromClipboard) {
        loadingDialog.show();
        new AddressService().parseAddress(context, clipboardText, new ResultValidatingCallback<AddressParseBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int requestCode) {
                NewReceiveAddressEditFragment.this.loadingDialog.dismiss();
                if (!fromClipboard) {
                    ToastUtils2.showToast(NewReceiveAddressEditFragment.this.context, e.getMessage());
                }
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable String errorCode, int requestCode) {
                NewReceiveAddressEditFragment.this.loadingDialog.dismiss();
                if (fromClipboard)
                    showClipboardTip((AddressParseBean) data);
                else {
                    applyParsedAddress((AddressParseBean) data);
                }
            }
        });
    }

    /**
     * Skips empty clipboard text, text equal to the last text checked, and the case where a
     * clipboard dialog is already open.
     */
    private void checkClipboard() {

        String clipboardText = ClipboardUtils.getText(context);

        if (StringUtils2.isEmpty(clipboardText)) return;
        if (clipboardText.equals(AppConfig.getString("key_addr_clipboard", ""))) return;
        if (clipboardDialog != null && clipboardDialog.isShowing()) return;
        // The text is saved before the request is sent, so the same clipboard content is parsed
        // only once, even if the parse fails.
        AppConfig.putString("key_addr_clipboard", clipboardText);

        recognizeAddress(clipboardText, true);
    }

    /**
     * Name and phone are copied before the branch, so they stay filled in when an abnormal result
     * sends the user to the map instead.
     */
    private void applyParsedAddress(AddressParseBean data) {
        // Source 2 marks the address as recognized from clipboard or pasted text.
        addressSource = 2;

        nameInput.setText(data.getName());

        phoneInput.setText(data.getPhone());

        if (data.isAbnormal()) {
            // 跳到地图选择点位，名字、手机号将被保留
            Intent intent = new Intent(context, NewMapSearchActivity.class);
            // -1 tells the map screen that the address is new, the same value openMapSearch sends
            // when addressId is 0.
            intent.putExtra("addid", -1);
            if (!StringUtils2.isEmpty(data.getLatitude()) && !StringUtils2.isEmpty(data.getLongitude())) {
                // The order here is "lng,lat", the same as openMapSearch sends under this key.
                intent.putExtra("latlng", data.getLongitude() + "," + data.getLatitude());
            }
            // The area name is province + city + district joined with no separator.
            intent.putExtra("cityName", data.getProvince() + data.getCity() + data.getDistrict());
            intent.putExtra("cityId", data.getCityId());
            startActivityForResult(intent, 1);
        } else {
            cityId = data.getCityId();
            cityName = data.getProvince() + data.getCity() + data.getDistrict();
            detailAddress = data.getPureAddress();
            latitude = data.getLatitude();
            longitude = data.getLongitude();
            location = new Location(latitude, longitude);
            // A positive cityId is the only sign that recognition found an area; zero or a
            // negative value falls through to the manual-selection prompt.
            if (cityId > 0) {
                addressHint.setVisibility(View.GONE);
                // Only an empty composed area name triggers a lookup by coordinates. The lookup
                // answers later and then overwrites areaText, cityName, cityId and the address
                // view.
                if (TextUtils.isEmpty(cityName)) {
                    resolveCityAndStreet(cityName, location);
                }
                areaText.setText(cityName);
                addressView.setText(detailAddress);

                // Builds a bean for the confirm dialog. The street name is empty because
                // fillFromBean joins street + address, so detailAddress comes back unchanged.
                AddressBean addressBean = new AddressBean();
                addressBean.setAddress(detailAddress);
                addressBean.setCityId(cityId);
                addressBean.setLatitude(CommonUtils.parseDoubleSafe(latitude));
                addressBean.setLongitude(CommonUtils.parseDoubleSafe(longitude));
                addressBean.setStreetName("");
                addressBean.setRoomNum(data.getRoomNum());
                addressBean.setName(data.getName());
                addressBean.setPhone(data.getPhone());
                addressBean.setCityName(cityName);
                addressBean.setInElectronicFence(data.isInElectronicFence());
                // Shows the confirm dialog only when the parsed address lies inside the electronic
                // fence; otherwise the fields set above stay as they are.
                showConfirmIfInFence(addressBean);
            } else {
                // Confirming the dialog taps the select-address row, which opens the map screen.
                ToastUtils2.showConfirmDialog(context, "温馨提示", "地址识别失败，请手动选择定位。", "去选择", "取消", false, (dialog, which) -> onSelectAddressDialogOk(dialog, which), (dialog, which) -> dismissDialog(dialog, which));
                // 地址错误，需要手动选择地址。
            }
            // The door number is filled in both cityId branches, but not when the result is
            // abnormal and the map screen opens.
            doorNumberInput.setText(data.getRoomNum());
        }

    }

    /**
     * Location hints are sent only when an address is already shown. The coordinates go as
     * "lng,lat" and only when both are non-empty, so the map can open at the current point.
     */
    private void openMapSearch() {
        dismissCompleteTip();
        Intent intent = new Intent(context, NewMapSearchActivity.class);
        if (addressView.getText().length() > 0) {
            if (!StringUtils2.isEmpty(latitude) && !StringUtils2.isEmpty(longitude)) {
                intent.putExtra("latlng", longitude + "," + latitude);
            }
            intent.putExtra("cityName", cityName);
            intent.putExtra("cityId", cityId);
            intent.putExtra("address", detailAddress);
        }
        intent.putExtra("addid", addressId == 0 ? -1 : addressId);
        startActivityForResult(intent, 1);
    }

    /**
     * Fetches a saved address by id. Errors are shown as a toast, and a null result leaves the form
     * as it is.
     */
    private void loadAddressById(String addressId) {
        CartOrderService orderService = new CartOrderService(context);
        orderService.getOneAddress(context, addressId, new ResultValidatingCallback<AddressBean>(
                context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int requestCode) {
                ToastUtils2.showToast(NewReceiveAddressEditFragment.this.context, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable String errorCode, int requestCode) {
                // The value is stored before the null check, so a null result also clears any
                // earlier selection and switches validateInput to its new-address rule.
                selectedAddress = (AddressBean) data;
                if (selectedAddress == null) {
                    return;
                }
                applyLoadedAddress();
            }
        });
    }
    

    /**
     * Save is enabled only when name, phone and address are all non-empty; the door number is not
     * needed. For example, with an empty phone the alpha is 0.4. listener is called with no null
     * check, so it must be set before any text change reaches this.
     */
    private void updateSaveButton() {
        boolean enabled = nameInput.getText().length() > 0
                && phoneInput.getText().length() > 0
                && addressView.getText().length() > 0;
        listener.onSaveResult(enabled);
        saveButton.setEnabled(enabled);
        saveButton.setAlpha(enabled ? 1F : 0.4F);
    }



    /**
     * Returns true only when the address is inside the fence and the dialog was shown. Callers use
     * this to stop further handling. The dialog is created once and reused, except on the
     * alternate brand, where a new one is built on every call.
     */
    private boolean showConfirmIfInFence(AddressBean addressBean) {
        if (addressBean != null && addressBean.isInElectronicFence()) {
            if (confirmDialog == null || PlatformUtils.isAlternateBrand()) {
                confirmDialog = new AddrConfirmDialog(activity, getLifecycle(), true, bean -> {
                    return fillFromBean(bean);
                });
            }
            confirmDialog.showAddress(addressBean);
            return true;
        }
        return false;
    }

    /**
     * Looks up area data for a coordinate and rewrites the area fields. Errors are ignored, and a
     * null location or reply changes nothing. A non-empty cityName argument wins. Otherwise, if
     * the province or the city is empty, the two are simply joined. If the city name already
     * starts with the province, for example province "北京" and city "北京市", the city alone is used
     * so the prefix is not doubled. In every other case the province is placed before the city.
     */
    private void resolveCityAndStreet(String cityName, Location location) {
        if (location == null) return;
        new CartApi().getStreetByPosition(context, location, new ResultValidatingCallback<StreetDataForLoc>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int requestCode) {

            }

            @Override
            public void onSucc(Object data, String msg, String errorCode, int requestCode) {
                StreetDataForLoc streetDataForLoc = (StreetDataForLoc) data;
                if (streetDataForLoc == null) {
                    return;
                }

                if (StringUtils2.isEmpty(cityName)) {
                    if (TextUtils.isEmpty(streetDataForLoc.getCityName()) || TextUtils.isEmpty(streetDataForLoc.getProvinceName())) {
                        NewReceiveAddressEditFragment.this.cityName = streetDataForLoc.getProvinceName() + streetDataForLoc.getCityName();
                    } else {
                        if (streetDataForLoc.getCityName().startsWith(streetDataForLoc.getProvinceName())) {
                            NewReceiveAddressEditFragment.this.cityName = streetDataForLoc.getCityName();
                        } else {
                            NewReceiveAddressEditFragment.this.cityName = streetDataForLoc.getProvinceName() + streetDataForLoc.getCityName();
                        }
                    }
                } else {
                    NewReceiveAddressEditFragment.this.cityName = cityName;
                }

                // Removes the area prefix so it is not shown twice. Only the leading
                // occurrence is removed.
                if (detailAddress.startsWith(NewReceiveAddressEditFragment.this.cityName)) {
                    detailAddress = detailAddress.substring(NewReceiveAddressEditFragment.this.cityName.length());
                }

                // cityId always takes the value from the lookup, even when the caller supplied an
                // area name.
                cityId = streetDataForLoc.getCityId();
                areaText.setText(NewReceiveAddressEditFragment.this.cityName);
                addressView.setText(detailAddress);
            }
        });
    }

    /**
     * Shows a confirmation of recognized clipboard data. Empty results are dropped and a second
     * dialog is never stacked. Without a positive city id, only a prompt to choose a location
     * manually is shown. The dialog lists name, phone, and area followed by the address, and
     * confirming applies the data through applyParsedAddress.
     */
    private void showClipboardTip(AddressParseBean data) {
        if (data == null || data.isDataEmpty()) return;
        if (clipboardDialog != null && clipboardDialog.isShowing()) return;

        if (data.getCityId() <= 0) {
            FragmentActivity atc = getActivity();
            if (atc != null) {
                MessageDialogs.createDialogWithListeners(atc, "提示", "地址识别失败，请手动选择定位", "取消", null, "去选择", () -> triggerSelectAddress());
            }
            return;
        }

        clipboardDialog = new BaseDialog(context);
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_addr_clipboard_tips, null);
        TextView tvReceiverValue = (TextView) contentView.findViewById(R.id.tv_receiver_value);
        TextView tvPhoneValue = (TextView) contentView.findViewById(R.id.tv_phone_value);
        TextView tvAddrValue = (TextView) contentView.findViewById(R.id.tv_addr_value);
        TextView btn_cancel = (TextView) contentView.findViewById(R.id.btn_cancel);
        TextView btn_ok = (TextView) contentView.findViewById(R.id.btn_ok);
        tvReceiverValue.setText(data.getName());
        tvPhoneValue.setText(data.getPhone());
        tvAddrValue.setText(data.getCityName() + data.getPureAddress());
        btn_cancel.setOnClickListener(view -> onClipboardCancel(view));
        btn_ok.setOnClickListener(view -> onClipboardConfirm(data, view));

        MaxHeightScrollView scrollView = (MaxHeightScrollView) contentView.findViewById(com.ch999.baseres.R.id.scrollView);
        // The content scrolls once it passes 70% of the screen height, for example 1400 px on a
        // 2000 px screen.
        int maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7f);
        scrollView.setMaxHeight(maxHeight);
        clipboardDialog.setCustomView(contentView);
        clipboardDialog.setWidth(ToastUtils2.getScreenWidth(context));
        clipboardDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        clipboardDialog.setGravity(Gravity.CENTER);
        clipboardDialog.setAnimationStyle(0);
        clipboardDialog.create();
        clipboardDialog.show();
    }


    /**
     * Shared by the name, phone and door-number inputs. The focus listener and the text watcher
     * both set the clear icon, and the phone input also drives the suggestion popup. skip(1) drops
     * the value emitted on subscription. Changes are debounced by 300 ms and delivered on the main
     * thread, and errors are dropped. The user's own phone is read once, at bind time.
     */
    private void bindClearable(EditText editText, ImageView clearIcon, boolean isPhone) {
        String userPhone = BaseInfo.getInstance(context).getInfo().getUserMobile();
        editText.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(clearIcon, editText, isPhone, v, hasFocus));
        RxTextView.textChanges(editText).skip(1).debounce(300L, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((CharSequence charSequence) -> {
                    onPhoneTextChanged(clearIcon, editText, isPhone, userPhone, charSequence);
                }, NewReceiveAddressEditFragment::ignoreError3);
    }

    /**
     * Builds the 97×34 dp hint image popup on the first call and shows it under the door-number
     * input. Removing the pending runnable before posting it again restarts the 5-second
     * auto-dismiss on every call.
     */
    private void showCompleteTip() {
        int width;
        int height;
        if (completeTipPopup == null) {
            ImageView ivContent = new ImageView(context);
            width = DensityUtils.dp2px(context, 97);
            height = DensityUtils.dp2px(context, 34);
            ivContent.setImageResource(R.mipmap.iv_addr_complete_tip);
            completeTipPopup = new PopupWindow(ivContent, width, height);
            completeTipPopup.setOutsideTouchable(false);
            completeTipPopup.setTouchable(true);
            completeTipPopup.setBackgroundDrawable(new ColorDrawable());
        }
        doorNumberInput.removeCallbacks(completeTipDismiss);
        doorNumberInput.postDelayed(completeTipDismiss, 5000);
        completeTipPopup.showAsDropDown(doorNumberInput);
    }

    /**
     * Returning false from the touch handler lets the view go on with its normal touch handling.
     */
    private void bindTouchHide(View view) {
        view.setOnTouchListener((v, motionEvent) -> onTouchHideStreet(v, motionEvent));
    }

    private void onSelectAddressDialogOk(DialogInterface dialog, int which) {
        selectAddrLayout.callOnClick();
    }

    /**
     * true opens the paste panel and turns the arrow to 270°. false closes the panel, turns the
     * arrow to 90°, and hides the keyboard first if the paste input had focus.
     */
    private void setClipboardExpanded(boolean animate) {
        if (animate) {
            clipboardInputLayout.setVisibility(View.VISIBLE);
            clipboardArrow.setRotation(270);
        } else {
            if (clipboardEdit.hasFocus()) {
                hideKeyboard();
            }
            clipboardInputLayout.setVisibility(View.GONE);
            clipboardArrow.setRotation(90);
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Creates the single suggestion popup on first use, holding the user's own phone number.
     * Nothing is shown if that number is empty.
     */
    private void showPhonePopup() {
        if (phonePopup == null) {
            String userPhone = BaseInfo.getInstance(context).getInfo().getUserMobile();
            if (TextUtils.isEmpty(userPhone)) {
                return;
            }
            TextView tvContent = new TextView(context);
            tvContent.setBackgroundColor(Color.parseColor("#F8F8F8"));
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.dark));
            tvContent.setTextSize(13);
            tvContent.setGravity(Gravity.CENTER_VERTICAL);
            tvContent.setText(userPhone);
            tvContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tvContent.setPadding(DensityUtils.dp2px(context, 5),tvContent.getPaddingTop(),tvContent.getPaddingRight(),tvContent.getPaddingBottom());
            tvContent.setOnClickListener(view -> onPhoneSuggestionClick(userPhone, view));

            // The popup is 60% of the input width, for example 300 px for a 500 px input. Before
            // layout the width is 0, so the method returns without creating the popup and a later
            // call tries again.
            float width = phoneInput.getWidth() * 0.6f;
            if (width == 0) return;
            int height = DensityUtils.dp2px(context, 35);
            phonePopup = new PopupWindow(tvContent, (int) width, height);
            phonePopup.setOutsideTouchable(false);
            phonePopup.setTouchable(true);
            phonePopup.setBackgroundDrawable(new ColorDrawable());
        }
        phonePopup.showAsDropDown(phoneInput);
    }

    private void onAddressTextChanged(CharSequence s) {
        updateSaveButton();
    }

    private PhoneNumberAdapter phoneAdapter;

    /**
     * A new dialog is built on each call. Its height is (n + 1) × 10% of the screen for n numbers,
     * so 3 numbers give 40%, and 9 numbers already give the full height.
     */
    private void showPhoneToolsDialog(List<String> list) {
        phoneToolsDialog = new BaseDialog(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.phone_tools_dialog, null);

        ListView listView = (ListView) view.findViewById(R.id.phone_listView);
        phoneAdapter = new PhoneNumberAdapter(list, context);
        listView.setAdapter(phoneAdapter);
        float ratio = (float) ((list.size() + 1) * 0.1);


        phoneToolsDialog.setCustomView(view);
        //设置宽度
        phoneToolsDialog.setWidth(getResources().getDisplayMetrics().widthPixels);
        //设置高度
        phoneToolsDialog.setHeight((int) (getResources().getDisplayMetrics().heightPixels * ratio));
        //设置对齐方式
        phoneToolsDialog.setGravity(Gravity.BOTTOM);
        phoneToolsDialog.create();
        phoneToolsDialog.show();
        // The item listener is attached after show; a tap fills in the number and closes this
        // dialog through onPhoneItemSelected.
        listView.setOnItemClickListener((parent, v, position, id) -> onPhoneItemSelected(list, parent, v, position, id));
    }

    private static void ignoreError(Throwable e) {
    }

    /**
     * The saved address loaded by id, or null for a new address. validateInput compares the form
     * against it.
     */
    private AddressBean selectedAddress = null;

    /**
     * Fills the form from selectedAddress and records its id, so the submit updates that address
     * instead of creating one.
     */
    private void applyLoadedAddress() {

        if (activity instanceof ReceiveAddressSelectAndEditActivity) {
            ((ReceiveAddressSelectAndEditActivity) activity).showEditAddressForm(selectedAddress);
        }

        fromSavedAddress = true;
        cityId = selectedAddress.getCityId();
        nameInput.setText(selectedAddress.getName());
        phoneInput.setText(selectedAddress.getPhone());
        cityName = selectedAddress.getCityName();
        detailAddress = selectedAddress.getStreetName() + selectedAddress.getAddress();
        latitude = selectedAddress.getLatitude() != 0 ? selectedAddress.getLatitude() + "" : "";
        longitude = selectedAddress.getLongitude() != 0 ? selectedAddress.getLongitude() + "" : "";
        doorNumberInput.setText(selectedAddress.getRoomNum());
        areaText.setText(cityName);
        addressView.setText(CommonUtils.unescapeHtml(detailAddress));

        // The error tip from the saved address is shown under the address; an empty tip hides the
        // hint.
        if (StringUtils2.isEmpty(selectedAddress.getErrorTip2())) {
            addressHint.setVisibility(View.GONE);
        } else {
            addressHint.setVisibility(View.VISIBLE);
            addressHint.setText(selectedAddress.getErrorTip2());
        }

        addressSummary = addressView.getText().toString().trim();
        if (selectedAddress.isIsDefault()) {
            defaultSwitch.setCheckedImmediately(true);
            defaultSwitch.setChecked(true);
            isDefault = true;
        } else {
            defaultSwitch.setCheckedImmediately(false);
            defaultSwitch.setChecked(false);
            isDefault = false;
        }
        addressId = selectedAddress.getId();
        updateSaveButton();
        // The in-fence confirm dialog takes precedence: when it is shown, the map redirect below
        // is skipped.
        if (showConfirmIfInFence(selectedAddress)) {
            return;
        }
        // A saved address that carries an error tip goes straight to the map screen with the same
        // extras openMapSearch sends, so the user can fix the location.
        if (selectedAddress != null && !TextUtils.isEmpty(selectedAddress.getErrorTip2())) {
            Intent intent = new Intent(context, NewMapSearchActivity.class);
            if (addressView.getText().length() > 0) {
                if (!StringUtils2.isEmpty(latitude) && !StringUtils2.isEmpty(longitude)) {
                    intent.putExtra("latlng", longitude + "," + latitude);
                }
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityId", cityId);
                intent.putExtra("address", detailAddress);
            }
            intent.putExtra("addid", addressId == 0 ? -1 : addressId);
            startActivityForResult(intent, 1);
        }
    }

    private void commitButtonEnabled(CharSequence s) {
        clipboardCommitButton.setEnabled(s.length() > 0);
    }

    private static void ignoreError2(Throwable throwable) {
    }

    private void clearClipboardText(View view) {
        clipboardEdit.setText("");
    }

    /**
     * The panel opens when it is hidden and closes otherwise.
     */
    private void toggleClipboard(View view) {
        setClipboardExpanded(clipboardInputLayout.getVisibility() == View.GONE);
    }

    private void recognizeClipboard(View view) {
        recognizeAddress(clipboardEdit.getText().toString(), false);
    }

    /**
     * 输入框获得焦点且有内容时显示“删除”按钮，否则隐藏；手机号输入框同时控制号码建议框。
     */
    private void onPhoneFocusChanged(ImageView ivCancle, EditText editText, boolean isPhone, View v, boolean hasFocus) {
        ivCancle.setVisibility((hasFocus && !StringUtils2.isEmpty(editText.getText().toString())) ? View.VISIBLE : View.GONE);
        if (isPhone) {
            // Suggestions stay open only while fewer than 11 characters are typed, the length of a
            // full mobile number.
            if (hasFocus && editText.getText().toString().length() < 11) {
                showPhonePopup();
            } else {
                dismissPhonePopup();
            }
        }
    }

    /**
     * Runs after the 300 ms debounce.
     */
    private void onPhoneTextChanged(ImageView ivCancle, EditText editText, boolean isPhone, String userPhone, CharSequence s) {
        ivCancle.setVisibility((editText.hasFocus() && !StringUtils2.isEmpty(editText.getText().toString())) ? View.VISIBLE : View.GONE);
        if (isPhone) {
            // 去除空格和+86
            if (s.toString().contains(" ") || s.toString().contains("+86")) {
                String phone5 = editText.getText().toString();
                phone5 = phone5.replace("+86", "").replaceAll(" ", "");
                editText.setText(phone5);
            }
            // 手机号填完后自动隐藏手机号引用建议框

            if (!TextUtils.isEmpty(userPhone)) {
                // With a user phone of "13800000000", input "138" shows the suggestion, "139"
                // hides it, and any 11-character input hides it.
                if (s.toString().length() == 11) {
                    dismissPhonePopup();
                } else if (!TextUtils.isEmpty(s.toString()) && userPhone.startsWith(s.toString())) {
                    // 手机号未填完，且输入的文字是用户手机号的一部分
                    showPhonePopup();
                } else {
                    dismissPhonePopup();
                }
            }
        }
        // Runs for all three inputs, so clearing the name or the phone disables save.
        updateSaveButton();

    }

    private static void ignoreError3(Throwable throwable) {
    }

    /**
     * 当点击了姓名、手机号、详细地址的输入框时，收起详细地址的街道信息
     */
    private boolean onTouchHideStreet(View v, MotionEvent event) {
        streetList.setVisibility(View.GONE);
        // The street area is collapsed by giving it a height of 0, and returning false keeps the
        // touch going to the input.
        streetArea.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return false;
    }

    /**
     * Closes the confirm dialog and then sends the delete for the given address id.
     * DeleteAddressCallback handles the reply through this fragment.
     */
    private void deleteAddress(AddressBean selectedAddress, DialogInterface dialog, int which) {
        dialog.dismiss();
        ApiRequests requestsUtils = new ApiRequests();
        requestsUtils.deleteAddress(context, selectedAddress.getId(),
                new DeleteAddressCallback(
                        this,
                        context, new HttpCallback())
        );
    }

    private static void dismissDialog2(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private boolean onDoorTouch(View v, MotionEvent event) {
        dismissCompleteTip();
        return false;
    }


    /**
     * 0 means no area chosen. validateInput2 does not check it, so it can be submitted as 0.
     */
    private int cityId = 0;
    private String longitude;
    private String latitude;
    private String detailAddress;
    private String cityName;
    private int addressId = 0;//修改地址时有效
    private boolean isDefault = false;
    private PopupWindow completeTipPopup;
    private List<String> phoneList = new ArrayList<>();
    private BaseDialog phoneToolsDialog;
    private AddrConfirmDialog confirmDialog;
    private boolean hideWhenKeyboardOpen = false;
    private boolean loaded = false;
    /**
     * 标记地址信息是否来自于选择保存的地址
     */
    private boolean fromSavedAddress = false;

    private ImageView nameClearIcon;
    private ImageView phoneClearIcon;
    private ImageView addrClearIcon;

    /**
     * 清除定位信息并关闭弹窗
     */
    @Override
    public void submitAddress() {
        location = null;
        dismissPhonePopup();
        dismissCompleteTip();
    }

    /**
     * Resets every field and flag to a blank new address. It runs onInitData again, which
     * re-registers the listeners and adds another keyboard observer, and it checks the clipboard
     * whether the fragment is visible or not. A non-empty errorMsg is then used as the id of a
     * saved address to load.
     */
    @Override
    public void showError(String errorMsg) {
        addressSource = 0;
        fromSavedAddress = false;
        nameInput.setText("");
        phoneInput.setText("");
        doorNumberInput.setText("");
        areaText.setText("");
        addressView.setText("");
        clipboardEdit.setText("");
        onInitData();
        defaultSwitch.setCheckedImmediately(false);
        isDefault = false;
        cityId = 0;
        addressId = 0;
        // The clipboard check runs after the reset, so a dialog it opens is not dismissed by the
        // clearing above.
        checkClipboard();
        updateSaveButton();
        if (!StringUtils2.isEmpty(errorMsg)) {
            loadAddressById(errorMsg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 101) {
            addressSource = 1;
            addressHint.setVisibility(View.GONE);
            detailAddress = data.getStringExtra("id");
            // If parsing fails, the exception is swallowed and the earlier cityId stays.
            try {
                cityId = CommonUtils.parseIntSafe(data.getStringExtra("cityId"));
            } catch (Exception e) {
            }
            double latDouble = data.getDoubleExtra("lat", 0);
            double lngDouble = data.getDoubleExtra("lng", 0);
            latitude = latDouble != 0 ? latDouble + "" : "";
            longitude = lngDouble != 0 ? lngDouble + "" : "";
            location = new Location(latitude, longitude);
            addressSummary = data.getStringExtra("name");
            if (!TextUtils.isEmpty(addressSummary)) {
                if (detailAddress.startsWith(addressSummary)) {
                    detailAddress = detailAddress.substring(addressSummary.length());
                }
            }

            areaText.setText(addressSummary);
            addressView.setText(detailAddress);

            resolveCityAndStreet(addressSummary, location);
            showCompleteTip();
        }
    }

    @Override
    public void onClick(View v) {

        // Tapping the phone input reopens the suggestion only when the popup already exists and is
        // hidden.
        if (v.getId() == R.id.user_phone) {
            if (phonePopup != null && !phonePopup.isShowing()) {
                showPhonePopup();
            }
        }
        if (v.getId() == R.id.clSelectAddr) {
            dismissPhonePopup();
            openMapSearch();
        }
        if (v.getId() == R.id.iv_cancle_addr) {
            dismissPhonePopup();
            doorNumberInput.setText("");
        }
        if (v.getId() == R.id.iv_cancle_name) {
            nameInput.setText("");
        }
        if (v.getId() == R.id.iv_cancle_phone) {
            phoneInput.setText("");
        }
        // The save button submits through clearInput.
        if (v.getId() == R.id.delivery_address_save) {
            clearInput();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_new_edit_address, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This flag gates the clipboard check in onResume.
        visibleToUser = !hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPhonePopup();
        hideKeyboard();
        // Clearing location here means a stale point is not reused after the screen comes back.
        location = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visibleToUser) {
            checkClipboard();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "ReceiveAddressEditFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepareView();
    }

    @Override
    public void onPrepareView() {
        nameInput = (EditText) rootView.findViewById(R.id.user_name);
        phoneInput = (EditText) rootView.findViewById(R.id.user_phone);
        personLayout = (LinearLayout) rootView.findViewById(R.id.person);
        doorNumberInput = (EditText) rootView.findViewById(R.id.tv_door_number);
        areaText = (TextView) rootView.findViewById(R.id.tvArea);
        addressView = (TextView) rootView.findViewById(R.id.tv_address);
        addressHint = (TextView) rootView.findViewById(R.id.address_text_hint);
        streetList = (RecyclerView) rootView.findViewById(R.id.street_content);
        streetArea = (LinearLayout) rootView.findViewById(R.id.street_area);
        selectAddrLayout = (ViewGroup) rootView.findViewById(R.id.clSelectAddr);
        ImageView iv_addr_location = (ImageView) rootView.findViewById(R.id.iv_addr_location);
        DarkModeUtils.setImageTintDefault(iv_addr_location);

        defaultSwitch = (SwitchButton) rootView.findViewById(R.id.delivery_adress_edit_default_switch);

        clipboardInputLayout = (ViewGroup) rootView.findViewById(R.id.rl_addr_clipboard_input);
        clipboardEdit = (EditText) rootView.findViewById(R.id.et_addr_clipboard);
        clipboardClearButton = (TextView) rootView.findViewById(R.id.btn_clipboard_clear);
        clipboardCommitButton = (TextView) rootView.findViewById(R.id.btn_clipboard_commit);
        openClipboardLayout = (ViewGroup) rootView.findViewById(R.id.ll_open_addr_clipboard);
        clipboardArrow = (ImageView) rootView.findViewById(R.id.iv_addr_clipboard_arrow);
        saveButton = (TextView) rootView.findViewById(R.id.delivery_address_save);
        saveButton.setOnClickListener(this);
        onInitData();
        nameClearIcon = (ImageView) rootView.findViewById(R.id.iv_cancle_name);
        nameClearIcon.setOnClickListener(this);
        phoneClearIcon = (ImageView) rootView.findViewById(R.id.iv_cancle_phone);
        phoneClearIcon.setOnClickListener(this);
        addrClearIcon = (ImageView) rootView.findViewById(R.id.iv_cancle_addr);
        addrClearIcon.setOnClickListener(this);

        phoneInput.setOnClickListener(this);
        bindClearable(nameInput, nameClearIcon, false);
        bindClearable(phoneInput, phoneClearIcon, true);
        bindClearable(doorNumberInput, addrClearIcon, false);

        // Each change to the address view re-checks the save button state, 300 ms after the last
        // change.
        RxTextView.textChanges(addressView).skip(1).debounce(300L, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((CharSequence charSequence) -> {
                    onAddressTextChanged(charSequence);
                }, NewReceiveAddressEditFragment::ignoreError);
        // The recognize button is enabled only while the paste box has text.
        RxTextView.textChanges(clipboardEdit).skip(1).debounce(300L, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((CharSequence firstSearchText) -> {
                    commitButtonEnabled(firstSearchText);
                }, NewReceiveAddressEditFragment::ignoreError2);
        clipboardClearButton.setOnClickListener(view -> clearClipboardText(view));
        openClipboardLayout.setOnClickListener(view -> toggleClipboard(view));
        clipboardCommitButton.setOnClickListener(view -> recognizeClipboard(view));
    }

    @Override
    public void onInitListener() {

    }

    @Override
    public void onInitData() {
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        defaultSwitch.setChecked(false);
        doorNumberInput.setOnClickListener(this);
        defaultSwitch.setOnClickListener(this);
        selectAddrLayout.setOnClickListener(this);
        doorNumberInput.setOnTouchListener((v, touchEvent) -> onDoorTouch(v, touchEvent));

        new SoftKeyboardHelper()
                .observeSoftKeyboard(getActivity(), ((softKeyboardHeight, isKeyboardShowing) -> {
                    updatePersonVisibility(softKeyboardHeight, isKeyboardShowing);
                }));

        LinearLayoutManager streetManager = new LinearLayoutManager(context);
        streetManager.setOrientation(LinearLayoutManager.VERTICAL);
        streetList.setLayoutManager(streetManager);

        bindTouchHide(nameInput);
        bindTouchHide(phoneInput);
        bindTouchHide(addressView);

    }

    @Override
    public boolean validateInput() {
        if (selectedAddress == null) {
            return !StringUtils2.isEmpty(nameInput.getText().toString())
                    || !StringUtils2.isEmpty(phoneInput.getText().toString())
                    || !StringUtils2.isEmpty(doorNumberInput.getText().toString())
                    || !StringUtils2.isEmpty(addressView.getText().toString());
        } else {
            return !nameInput.getText().toString().equals(selectedAddress.getName())
                    || !phoneInput.getText().toString().equals(selectedAddress.getPhone())
                    || !doorNumberInput.getText().toString().equals(selectedAddress.getRoomNum())
                    || !addressView.getText().toString().equals(String.valueOf(CommonUtils.unescapeHtml(selectedAddress.getStreetName() + selectedAddress.getAddress())));
        }
    }

    @Override
    public void fillAddress(AddressBean addressBean) {
        DensityUtils.showConfirmDialog(context, "温馨提示", "确定要删除吗？",
                "确认", "取消", false,
                (dialog, which) -> deleteAddress(addressBean, dialog, which),
                (dialog, which) -> dismissDialog2(dialog, which));
    }

    @Override
    public void clearInput() {
        validateInput2();
        hideKeyboard();
        if (listener != null) {
            if (valid) {
                listener.onAddressSubmitted(true, receiverName, phone, "",
                        detailAddress, doorNumberInput.getText().toString(), cityId, addressId, isDefault, latitude, longitude, addressSource);
            }
        }
        // set address summary to null
        addressSummary = null;
    }
}
