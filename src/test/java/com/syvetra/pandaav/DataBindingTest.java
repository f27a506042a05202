/*
 * Checks the data-binding mapper against the app's layout resources and BR ids. For every R.layout
 * field whose "layout/<name>_0" tag the mapper knows, the layout is inflated through
 * DataBindingUtil and its binding class name is derived from the layout name. A view with a
 * missing or wrong tag must be refused with an exact message, and BR ids must convert back to
 * their field names.
 */
package com.syvetra.pandaav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.universal.trygghet.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachMappedLayoutInflatesToItsBinding() throws Exception {
        // Layouts are inflated under an AppCompat light theme so the theme attributes they
        // reference can resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light));
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            int id = mapper.getLayoutId("layout/" + name + "_0");
            // An id of 0 means the mapper has no binding for the layout, so plain layouts are
            // skipped and not counted.
            if (id == 0) {
                continue;
            }
            mapped++;
            // The mapper's id must equal the R.layout constant, and the layout name is the failure
            // message.
            assertEquals(name, f.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            StringBuilder cls = new StringBuilder("com.syvetra.pandaav.databinding.");
            // Each underscore-separated part is capitalised and joined: fragment_vpn gives
            // com.syvetra.pandaav.databinding.FragmentVpnBinding.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(cls + "Binding", binding.getClass().getName());
            // The binding must be retrievable again from its root view.
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        // 62 layouts are expected to have a binding; adding or removing a data-binding layout
        // changes this count.
        assertEquals(62, mapped);
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
    }

    @Test
    public void wrongOrMissingTagFails() {
        View view = new View(RuntimeEnvironment.getApplication());
        expectFailure(view, "view must have a tag");
        // A tag for a different layout fails for fragment_vpn, and the message names both the
        // expected layout and the tag received.
        view.setTag("layout/fragment_rss_0");
        expectFailure(view, "The tag for fragment_vpn is invalid. Received: layout/fragment_rss_0");
    }

    private void expectFailure(View view, String message) {
        try {
            mapper.getDataBinder(null, view, R.layout.fragment_vpn);
            fail(message);
        } catch (RuntimeException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void brIdsConvertToTheirNames() throws Exception {
        for (Field f : BR.class.getFields()) {
            // BR.presenter is left out of the name check.
            if (f.getInt(null) != BR.presenter) {
                assertEquals(f.getName(), DataBindingUtil.convertBrIdToString(f.getInt(null)));
            }
        }
        // An id with no BR field gives null.
        assertNull(mapper.convertBrIdToString(99));
    }
}
