package com.weldatra.advodroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingThroughDataBindingUtil() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            // Binding tags have the form layout/<name>_0. The mapper returns 0 for layouts without
            // a binding, and those are skipped.
            String tag = "layout/" + field.getName() + "_0";
            if (mapper.getLayoutId(tag) == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(context), false);
            assertNotNull(tag, binding);
            // The root view must hand back this same binding.
            assertEquals(tag, binding, DataBindingUtil.getBinding(binding.getRoot()));
            mapped++;
        }
        // This is the count of layouts with bindings. It changes whenever such a layout is added
        // or removed.
        assertEquals(101, mapped);
    }
}
