/*
 * Maps this module's three layouts to their binding classes for the data-binding runtime. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * the root view's tag is checked against the expected "layout/..._0" string before the matching
 * binding is built. getLayoutId runs the reverse path, from tag string to resource id, and
 * convertBrIdToString names the bindable variable ids. collectDependencies lists further mappers
 * for the runtime to consult.
 */
package com.ch999.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ch999.order.databinding.FlexBoxEvaluateItemBindingImpl;
import com.ch999.order.databinding.FragmentEvaluateStoreBindingImpl;
import com.ch999.order.databinding.LayoutEvaluateStandbyMachineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these three.
   */
  private static final int LAYOUT_FLEXBOXEVALUATEITEM = 1;

  private static final int LAYOUT_FRAGMENTEVALUATESTORE = 2;

  private static final int LAYOUT_LAYOUTEVALUATESTANDBYMACHINE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_box_evaluate_item, LAYOUT_FLEXBOXEVALUATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluate_store, LAYOUT_FRAGMENTEVALUATESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_evaluate_standby_machine, LAYOUT_LAYOUTEVALUATESTANDBYMACHINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException, while a non-null tag that fails its case's check
      // throws IllegalArgumentException; for example fragment_evaluate_store maps to 2, whose tag
      // must equal "layout/fragment_evaluate_store_0".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FLEXBOXEVALUATEITEM: {
          if("layout/flex_box_evaluate_item_0".equals(tag)) {
            return new FlexBoxEvaluateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_box_evaluate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVALUATESTORE: {
          if("layout/fragment_evaluate_store_0".equals(tag)) {
            return new FragmentEvaluateStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluate_store is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVALUATESTANDBYMACHINE: {
          if("layout/layout_evaluate_standby_machine_0".equals(tag)) {
            return new LayoutEvaluateStandbyMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evaluate_standby_machine is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this overload a null or empty array returns null, and the switch has no cases, so a known
    // layout whose first view has a tag still ends in null; only a missing tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0, the same not-found value the lookup above relies on.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/flex_box_evaluate_item_0", com.ch999.order.R.layout.flex_box_evaluate_item);
      sKeys.put("layout/fragment_evaluate_store_0", com.ch999.order.R.layout.fragment_evaluate_store);
      sKeys.put("layout/layout_evaluate_standby_machine_0", com.ch999.order.R.layout.layout_evaluate_standby_machine);
    }
  }
}
