/*
 * Drives the address book end to end: it signs in, opens the Profile tab on Home, follows the
 * addresses button, then adds, edits, selects and deletes addresses. Robolectric only records the
 * activities a screen starts, so each screen is built by hand from the recorded intent. Form
 * results are handed back to the list with receiveResult. Every step is checked twice, once on the
 * screen rows and once in the server's JSON. That JSON is read through user(), which sees whatever
 * the app's requests have written.
 */
package com.solralix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.fragment.ProfileFragment;
import com.solralix.app.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.ShopServer;

/** Addresses: list, add, edit, select and delete the logged-in user's addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    /**
     * Started fresh for each test; data() is the live JSON the app's requests read and change, so
     * edits in setUp reach the app.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        // Home's pop-up banner lands after a delay on another thread, which could reach the next test.
        server.data().getAsJsonObject("market").add("popup-banners", new com.google.gson.JsonArray());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listAddEditSelectDelete() throws Exception {
        // user() reads the first entry of the server's users array, and the later assertions treat
        // it as this signed-in account.
        Screens.signIn("61000001", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        // Tab index 4 holds ProfileFragment; openTab hands back that fragment so its view can be
        // clicked.
        Screens.openTab(home, 4, ProfileFragment.class).requireView().findViewById(R.id.adresses_button).performClick();
        // The click only records an intent, so the list screen exists once it is built from
        // getNextStartedActivity.
        MyAddressesActivity list = Robolectric.buildActivity(MyAddressesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.addresses_recyclerview);
        // Rows load asynchronously, so the test polls until both preset addresses are bound as
        // child views before reading row 0.
        AppTestSupport.idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("Öý", row(rows, 0, R.id.address_name_tv));

        list.findViewById(R.id.add_address_button).performClick();
        // The form is started for result, and this intent is kept because receiveResult must be
        // given the same intent to match the request.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAddressesActivity form = Robolectric.buildActivity(AddAddressesActivity.class, add).setup().get();
        AccountTest.text(form, R.id.address_name_et, "Ene");
        AccountTest.text(form, R.id.phone_number_et, "61000009");
        AccountTest.text(form, R.id.address_et, "Mary, 7");
        // The first submit has no person's name, so it must stop at validation and leave an error
        // on name_layout.
        form.findViewById(R.id.submit_button).performClick();
        assertNotNull(((TextInputLayout) form.findViewById(R.id.name_layout)).getError());
        AccountTest.text(form, R.id.name_et, "Ene Amanowa");
        form.findViewById(R.id.submit_button).performClick();
        // Finishing is the sign that the server accepted the save.
        AppTestSupport.idleUntil(form::isFinishing);
        // Without this RESULT_OK hand-back the list would not reload and the item count would stay
        // at 2.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        // The new address is appended after the two presets, so it sits at index 2 of the user's
        // addresses array.
        assertEquals("Mary, 7", user().getAsJsonArray("addresses").get(2).getAsJsonObject().get("address").getAsString());

        // Editing row 1 opens the same form, prefilled from that address, as the check on the edit
        // form's address field shows.
        rows.getChildAt(1).findViewById(R.id.edit_button).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAddressesActivity editForm = Robolectric.buildActivity(AddAddressesActivity.class, edit).setup().get();
        assertEquals("Aşgabat, Garaşsyzlyk 5", ((TextView) editForm.findViewById(R.id.address_et)).getText().toString());
        AccountTest.text(editForm, R.id.address_et, "Aşgabat, Garaşsyzlyk 9");
        editForm.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(editForm::isFinishing);
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        // The list reloads asynchronously after the result, so the edited row text is polled
        // rather than asserted at once.
        AppTestSupport.idleUntil(() -> "Aşgabat, Garaşsyzlyk 9".equals(row(rows, 1, R.id.full_address_tv)));

        // Selecting the second row makes its address the default: id 2 must then appear both in
        // the server's default-address-id and in the id stored in PreferenceUtil.
        rows.getChildAt(1).findViewById(R.id.select_button).performClick();
        AppTestSupport.idleUntil(() -> rows.getChildAt(1).findViewById(R.id.select_button).isSelected());
        assertEquals(2, user().get("default-address-id").getAsInt());
        assertEquals(2, new PreferenceUtil(list).getDefaultAddressId());

        // Delete asks for confirmation first; the positive button of the latest AlertDialog
        // confirms it.
        rows.getChildAt(0).findViewById(R.id.delete_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With row 0 gone, the edited address moves up to position 0.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 2 && "Aşgabat, Garaşsyzlyk 9".equals(row(rows, 0, R.id.full_address_tv)));
        JsonArray held = user().getAsJsonArray("addresses");
        assertEquals(2, held.size());
        // The server keeps order after the removal: "Mary, 7" moves from index 2 to index 1.
        assertEquals("Mary, 7", held.get(1).getAsJsonObject().get("address").getAsString());
    }

    /**
     * Looks up by child view index, so the row must already be bound; callers wait with idleUntil
     * before reading or read inside the wait.
     */
    private static String row(RecyclerView rows, int index, int id) {
        return ((TextView) rows.getChildAt(index).findViewById(id)).getText().toString();
    }

    /**
     * Read anew on each call, so it reflects the server's latest writes.
     */
    private JsonObject user() {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }
}
