package com.cyrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout LayoutBindingMapper registers inflates through DataBindingUtil into the binding
 * class the mapper makes for it, so its tags, ids and view types match what that class reads.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyRegisteredLayoutInflatesIntoItsBinding() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light_NoActionBar));
        LayoutBindingMapper mapper = new LayoutBindingMapper();
        int registered = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = mapper.getLayoutId("layout/" + field.getName() + "_0");
            if (layoutId == 0) {
                continue;
            }
            registered++;
            ViewDataBinding expected = mapper.getDataBinder(null, inflater.inflate(layoutId, null, false), layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(field.getName(), binding);
            assertEquals(field.getName(), expected.getClass(), binding.getClass());
        }
        assertEquals(91, registered);
    }
}
