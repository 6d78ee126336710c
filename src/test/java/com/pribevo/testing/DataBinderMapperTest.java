/*
 * Checks under Robolectric that the generated data-binding mappers turn a layout into its binding
 * class. The helper inflate goes through DataBindingUtil with the themed inflater from setUp. It
 * asserts the binding's type, its Impl class name and that the root view maps back to the binding.
 * assertBound then checks that a binding field points at a view in the inflated tree. The last
 * test calls the app's own mapper directly for tag lookups and BR names.
 */
package com.pribevo.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.pribevo.testing.databinding.IncludeOrderItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's DataBinderMapperImpl, reached through DataBindingUtil (the generated
 * androidx.databinding.DataBinderMapperImpl), binds a layout to the right Binding class, with
 * the views of the inflated layout in its fields and its variables bound.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private Context context;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // The application is wrapped in an AppCompat theme so layouts that use theme attributes
        // can inflate; the inflater below is built from this themed context.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Checks the result before casting: it must be non-null (the message names the layout), of the
     * expected type, of the generated class whose name is the binding class name plus Impl, and
     * registered on its root so getBinding finds the same object again.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId, Class<T> bindingClass) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
        assertNotNull("no binding for " + context.getResources().getResourceEntryName(layoutId), binding);
        assertTrue(binding.getClass().getName(), bindingClass.isInstance(binding));
        assertEquals(bindingClass.getName() + "Impl", binding.getClass().getName());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        return bindingClass.cast(binding);
    }

    /** The view is in the inflated tree, found under its own id. */
    private static void assertBound(ViewDataBinding binding, View view) {
        assertNotNull(view);
        assertTrue(view.getId() != View.NO_ID);
        assertSame(view, binding.getRoot().findViewById(view.getId()));
    }

    @Test
    public void chunk4_includeOrderItem_bindsItsVariables() {
        IncludeOrderItemBinding b = inflate(R.layout.include_order_item, IncludeOrderItemBinding.class);
        assertBound(b, b.tvSubTitle);
        b.setTitle("Mock report");
        // Bindings otherwise run on a later frame; executing them now lets the text be read at
        // once.
        b.executePendingBindings();
        assertEquals("Mock report", b.tvSubTitle.getText().toString());
    }

    @Test
    public void tagsAndBrNamesResolve() {
        com.pribevo.testing.DataBinderMapperImpl mapper = new com.pribevo.testing.DataBinderMapperImpl();
        // Tags have the form layout/name_0, and a name the mapper does not know gives 0.
        assertEquals(R.layout.dialog_loading, mapper.getLayoutId("layout/dialog_loading_0"));
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertEquals("zcsScore", mapper.convertBrIdToString(BR.zcsScore));
        // a layout that is not bound gives no binding
        assertNull(mapper.getDataBinder(null, new View(context), 0));
    }
}
