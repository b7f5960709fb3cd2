package com.ch999.product.detail.staffmode.view;

import static org.junit.Assert.assertEquals;

import com.ch999.product.detail.staffmode.model.data.ProductData;
import com.ch999.product.detail.staffmode.model.data.ProductPackageData;
import com.ch999.product.detail.staffmode.model.data.ProductPackageItemData;
import com.ch999.product.detail.staffmode.model.data.ProductServiceAndPackageData;

import org.junit.Test;

import java.util.Collections;

/**
 * The staff mode's service and package section as the list shows it.
 */
public class HomeSearchProductDataAssemblerTest {

    /** A folded section keeps its header row, so it can be unfolded again. */
    @Test
    public void aFoldedSectionKeepsItsHeader() {
        ProductServiceAndPackageData section = new ProductServiceAndPackageData();
        section.setPackageData(new ProductPackageData(Collections.singletonList(
                new ProductPackageItemData("套餐一", Collections.emptyList()))));
        section.setTitleCollapse(true);
        HomeSearchProductDataAssembler assembler = new HomeSearchProductDataAssembler();
        assembler.setCachedProductData(new ProductData(section));

        assertEquals(Collections.singletonList(section), assembler.assemble());
    }
}
