/*
 * Base for address-entry fragments: subclasses supply input checking, filling, clearing and
 * submission, while this class holds a shared keyboard helper and the listener that receives the
 * submitted address fields and the save outcome.
 */
package com.ch999.cart.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ch999.baseres.BaseFragment;
import com.ch999.jiujibase.data.AddressBean;

public abstract class BaseAddressEditFragment extends BaseFragment {
    protected  final String clipboardKey="key_addr_clipboard" ;
    public    void hideKeyboard(){
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the soft keyboard only when the input method is active and a focused view with a
        // window token exists, since hiding needs that token.
        if (manager.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    public abstract void submitAddress();
    public abstract void showError(String message);
    public abstract  boolean validateInput();
    public abstract  void fillAddress(AddressBean addressBean);
    public abstract void  clearInput();

    public interface  AddressEditListener{
        void onAddressSubmitted(boolean isChanged, String addr, String consignee, String tel, String provinceId,
                                String cityId, int townId, int county_id, boolean isBusinessOrder,
                                String id, String taxpayerCode, int taxpayerType
        );

        void onSaveResult(boolean result) ;
    }
    /**
     * Stays null until setListener is called, so subclasses must check it before reporting.
     */
    protected AddressEditListener listener=null;
    public void setListener(AddressEditListener listener){
        this.listener=listener;
    }
}
