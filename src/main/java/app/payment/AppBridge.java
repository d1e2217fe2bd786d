/*
 * Bundles several unrelated helpers into one object: the constructor fixes an integer role, and
 * that role decides how the three untyped slots owner, delegate and store are cast and read by
 * each method. With a ChildHost, it keeps a per-child FlagSet and a list of hidden views in step
 * with a RecyclerView, mapping positions that skip hidden children to raw child indexes. With a
 * WidgetContainer, it measures and lays out widgets through one reused WidgetMeasure. Other roles
 * run a blocking HTTPS GET built from a URL and a query map, turn card request callbacks into
 * dialogs and refreshed text on the payment, new-card and points screens, keep three parallel
 * lists sorted, or open a Uri through a browser tab intent.
 */
package app.payment;

import compat.AlertBuilderParams;

import app.back.BackCallbackApi33;
import app.back.BackCallbackApi34;

import app.bits.FlagSet;

import app.browser.TabsSession;

import app.expense.CardRequestCallback;

import dialogs.DialogClickListener;

import app.content.ContextUtils;

import app.delegate.Delegate;

import util.Formatter;

import app.holder.ItemHolder;

import app.host.ChildHost;

import app.http.HttpResult;

import app.layout.Measurer;

import app.listeners.NewCardView;

import app.measure.WidgetMeasure;

import app.model.Card;

import points.PointsView;

import app.storage.StorageEntry;
import app.storage.StorageOwner;

import app.text.StringFormatter;

import app.view.ViewPropertyCompat;

import app.widget.Widget;
import app.widget.WidgetContainer;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.W_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.zzbev;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzhjn;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.net.ssl.HttpsURLConnection;

import marcello.dev.cardmanager.ui.invoice_payment.InvoicePaymentActivity;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;
import marcello.dev.cardmanager.ui.points.PointsActivity;

/**
 * The slot layout per role, as set by the constructors: 11 holds ChildHost, FlagSet and
 * hidden-view list; 9 holds URL, query map and header map; 10 holds widget list, WidgetMeasure and
 * root container; 1 holds three parallel lists; 12 holds back callback, sheet behavior and frame;
 * 7 holds storage owner, delegate and entry; other roles come through the four-argument
 * constructor.
 */
public final class AppBridge implements CardRequestCallback, zzbev {
    // Selects which behaviour this instance serves; set once by the constructor.
    public final int role;
    /**
     * Read as ChildHost, URL string, widget list, string list, Card, NewCardView, back callback or
     * zzbew, depending on role.
     */
    public Object owner;
    /**
     * Read as FlagSet, query map, WidgetMeasure, key list, PaymentView, PointsView, Context or
     * sheet behavior, depending on role.
     */
    public Object delegate;
    /**
     * Read as hidden-view list, header map, root WidgetContainer, key list, frame or Uri,
     * depending on role.
     */
    public Object store;

    @Override
    public String toString() {
        // Only role 11 has its own text: the flag set followed by how many views are in the hidden
        // list.
        switch (role) {
            case 11: {
                return ((FlagSet) delegate).toString()
                        + ", hidden list:"
                        + ((ArrayList<?>) store).size();
            }
            default: {
                return super.toString();
            }
        }
    }

    public AppBridge(int role) {
        this.role = role;
    }

    /**
     * Used for the callback roles (0, 3 and the default branch) and for zza; the caller must pass
     * objects whose types match what that role's methods cast them to.
     */
    public AppBridge(Object owner, Object delegate, Object store, int role) {
        this.role = role;
        this.owner = owner;
        this.delegate = delegate;
        this.store = store;
    }

    public AppBridge(StorageEntry store, Delegate delegate, StorageOwner owner) {
        this.role = 7;
        this.store = store;
        this.delegate = delegate;
        this.owner = owner;
    }

    public AppBridge(ChildHost host) {
        this.role = 11;
        this.owner = host;
        this.delegate = new FlagSet(3);
        this.store = new ArrayList<Object>();
    }

    public AppBridge(String url, HashMap queryParams) {
        this.role = 9;
        this.owner = url;
        this.delegate = queryParams;
        // The header map starts empty, and performGet sends each entry as a request property, so
        // headers must be put into store before the request is made.
        this.store = new HashMap<>();
    }

    /**
     * Raw children minus hidden ones; for example, 5 children with 2 in the hidden list gives 3.
     */
    public int getVisibleCount() {
        ChildHost host = (ChildHost) owner;
        return ((RecyclerView) host.target).getChildCount() - ((ArrayList<?>) store).size();
    }

    public AppBridge(WidgetContainer container) {
        this.role = 10;
        this.delegate = new WidgetMeasure();
        this.owner = new ArrayList<Widget>();
        this.store = container;
    }

    public AppBridge() {
        this.role = 1;
        this.owner = new ArrayList<>();
        this.delegate = new ArrayList<>();
        this.store = new ArrayList<>();
    }

    public AppBridge(BottomSheetBehavior behavior, FrameLayout frame) {
        this.role = 12;
        // The back callback depends on the running SDK level, and below API 33 owner stays null.
        this.owner = Build.VERSION.SDK_INT >= 34 ? new BackCallbackApi34() : Build.VERSION.SDK_INT >= 33 ? new BackCallbackApi33() : null;
        this.delegate = behavior;
        this.store = frame;
    }

    @Override
    public void onSuccess() {
        // Role 0 serves the invoice payment screen, role 3 the new-card screen, and every other
        // role the points screen; each branch does nothing when its view is null.
        switch (role) {
            case 0: {
                PaymentView paymentView = (PaymentView) delegate;
                if (paymentView != null) {
                    ((InvoicePaymentActivity) paymentView).helper.dismiss();
                    // After the progress helper closes, the shown remaining limit is recomputed
                    // from the Card in owner.
                    refreshLimit();
                }
                break;
            }
            case 3: {
                NewCardView newCardView = (NewCardView) owner;
                if (newCardView != null) {
                    ((NewCardActivity) newCardView).progressDialog.dismiss();

                    NewCardActivity newCardActivity = (NewCardActivity) newCardView;
                    ((AlertBuilderParams) newCardActivity.alertBuilder.params).message = newCardActivity.editTitle;
                    newCardActivity.alertBuilder.setPositiveButton(newCardActivity.getString(2131951701), new DialogClickListener(newCardActivity, 5));
                    newCardActivity.alertBuilder.show();
                }
                break;
            }
            default: {
                PointsView pointsView = (PointsView) delegate;
                if (pointsView != null) {
                    ((PointsActivity) pointsView).progressDialog.dismiss();

                    // The Card in owner supplies the points balance, which is formatted and
                    // written into the first view.
                    String points = Formatter.formatPoints(((Card) owner).getPoints());

                    PointsActivity pointsActivity = (PointsActivity) pointsView;
                    ((TextView) pointsActivity.binding.firstView).setText(points);
                    ((EditText) pointsActivity.binding.thirdView).setText("");
                    ((AlertBuilderParams) pointsActivity.alertBuilder.params).message = pointsActivity.getString(2131952010);
                    pointsActivity.alertBuilder.setPositiveButton(pointsActivity.getString(2131951701), new DialogClickListener(pointsActivity, 6));
                    pointsActivity.alertBuilder.show();
                }
                break;
            }
        }
    }

    @Override
    public void onError(String message) {
        // Mirrors onSuccess's role split, but every branch shows the given message with a button
        // that has no listener.
        switch (role) {
            case 0: {
                PaymentView paymentView = (PaymentView) delegate;
                if (paymentView != null) {
                    ((InvoicePaymentActivity) paymentView).helper.dismiss();

                    InvoicePaymentActivity invoicePaymentActivity = (InvoicePaymentActivity) paymentView;
                    ((AlertBuilderParams) invoicePaymentActivity.dialogBuilder.params).message = message;
                    // With a null listener, the positive button only closes the dialog.
                    invoicePaymentActivity.dialogBuilder.setPositiveButton(invoicePaymentActivity.getString(2131951701), null);
                    invoicePaymentActivity.dialogBuilder.show();
                }
                break;
            }
            case 3: {
                NewCardView newCardView = (NewCardView) owner;
                if (newCardView != null) {
                    ((NewCardActivity) newCardView).progressDialog.dismiss();

                    NewCardActivity newCardActivity = (NewCardActivity) newCardView;
                    ((AlertBuilderParams) newCardActivity.alertBuilder.params).message = message;
                    newCardActivity.alertBuilder.setPositiveButton(newCardActivity.getString(2131951701), null);
                    newCardActivity.alertBuilder.show();
                }
                break;
            }
            default: {
                PointsView pointsView = (PointsView) delegate;
                if (pointsView != null) {
                    ((PointsActivity) pointsView).progressDialog.dismiss();

                    PointsActivity pointsActivity = (PointsActivity) pointsView;
                    ((AlertBuilderParams) pointsActivity.alertBuilder.params).message = message;
                    pointsActivity.alertBuilder.setPositiveButton(pointsActivity.getString(2131951701), null);
                    pointsActivity.alertBuilder.show();
                }
                break;
            }
        }
    }

    /**
     * Saves the widget's minimums, zeroes them around setWidth and setHeight, then restores them,
     * writing a saved negative value back as 0.
     */
    public void layoutWidget(WidgetContainer widget, int paddingX, int width, int height) {
        int minWidth = widget.minWidth;
        int minHeight = widget.minHeight;
        widget.minWidth = 0;
        widget.minHeight = 0;
        widget.setWidth(width);
        widget.setHeight(height);
        if (minWidth < 0) {
            widget.minWidth = 0;
        } else {
            widget.minWidth = minWidth;
        }
        if (minHeight < 0) {
            widget.minHeight = 0;
        } else {
            widget.minHeight = minHeight;
        }
        // paddingX is stored in the root container's pass field before layout() runs, so the
        // layout sees the value of this call.
        WidgetContainer rootWidget = (WidgetContainer) store;
        rootWidget.pass = paddingX;
        rootWidget.layout();
    }

    public void unhideView(View view) {
        // Nothing happens unless the view was actually in the hidden list; remove matches by
        // equals.
        if (((ArrayList<?>) store).remove(view)) {
            ChildHost host = (ChildHost) owner;
            ItemHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
            if (viewHolder != null) {
                // Restores the accessibility importance that hideView saved. During a layout pass
                // the change is queued on the RecyclerView instead of applied at once.
                int previousState = viewHolder.wasImportantForAccessibilityBeforeHidden;
                RecyclerView recyclerView = (RecyclerView) host.target;
                if (recyclerView.isComputingLayout()) {
                    viewHolder.pendingAccessibilityState = previousState;
                    recyclerView.mPendingAccessibilityImportanceChange.add(viewHolder);
                } else {
                    WeakHashMap weakHashMap = ViewPropertyCompat.animatorMap;
                    viewHolder.itemView.setImportantForAccessibility(previousState);
                }
                // Clearing the saved value leaves the holder ready for a later hideView.
                viewHolder.wasImportantForAccessibilityBeforeHidden = 0;
            }
        }
    }

    /**
     * Rebuilds the widget list in owner from scratch, keeping every child whose horizontal or
     * vertical behaviour is 3; a child with behaviours [3, 1] is kept, while [1, 1] is not.
     */
    public void collectMatchConstraints(WidgetContainer widget) {
        ArrayList<Widget> list = (ArrayList<Widget>) owner;
        list.clear();
        int count = widget.children.size();
        for (int i = 0; i < count; i++) {
            Widget child = (Widget) widget.children.get(i);
            int[] dimBehaviors = child.dimensionBehaviors;
            int behaviorH = dimBehaviors[0];
            int behaviorV = dimBehaviors[1];
            if (behaviorH == 3 || behaviorV == 3) {
                list.add(child);
            }
        }
        // The container's dependency graph is flagged for rebuilding after the scan.
        widget.dependencyGraph.needBuildGraph = true;
    }

    /**
     * Uses equals through ArrayList.contains, so it checks the list only, not the FlagSet bits.
     */
    public boolean isHidden(View view) {
        return ((ArrayList<?>) store).contains(view);
    }

    /**
     * Remaining limit is available minus used, so available 1000.0 and used 250.0 shows 750.0. An
     * available value of exactly 0.0 shows 0.0 without subtracting.
     */
    public void refreshLimit() {
        if ((PaymentView) delegate != null) {
            Card creditCard = (Card) owner;
            if (creditCard.getLimitAvailable() != 0.0) {
                updateLimit(creditCard.getLimitAvailable() - creditCard.getLimitUsed());
            } else {
                updateLimit(0.0);
            }
        }
    }

    /**
     * A negative index appends after the last raw child; otherwise the position is first mapped
     * past hidden children by toChildPosition.
     */
    public void attachViewAt(View view, int index, ViewGroup.LayoutParams params, boolean hidden) {
        ChildHost host = (ChildHost) owner;
        int realIndex = index < 0 ? ((RecyclerView) host.target).getChildCount() : toChildPosition(index);
        ((FlagSet) delegate).insert(realIndex, hidden);
        if (hidden) {
            hideView(view);
        }
        ItemHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
        RecyclerView recyclerView = (RecyclerView) host.target;
        if (viewHolder != null) {
            // Attaching is allowed only for a holder that is temporarily detached or ignored. -257
            // is ~256, so this clears the bit that detachChildAt sets with addFlags(256).
            if (viewHolder.isTmpDetached() || viewHolder.shouldIgnore()) {
                viewHolder.flags &= -257;
            } else {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + viewHolder + recyclerView.exceptionLabel());
            }
        }
        RecyclerView.a(recyclerView, view, realIndex, params);
    }

    public void updateLimit(double limitAvailable) {
        PaymentView payment = (PaymentView) delegate;
        if (payment != null) {
            // A limit of 0.0 counts as non-negative and gets the first colour; only a negative
            // limit gets the second.
            int color = limitAvailable >= 0.0 ? -16777216 : -65536;
            String available = Formatter.formatCurrency(limitAvailable);
            // The used amount is always read from the Card, not from the parameter.
            String used = Formatter.formatCurrency(((Card) owner).getLimitUsed());
            InvoicePaymentActivity activity = (InvoicePaymentActivity) payment;
            ((TextView) activity.binding.firstText).setText(available);
            ((TextView) activity.binding.firstText).setTextColor(color);
            ((TextView) activity.binding.secondText).setText(used);
            ((EditText) activity.binding.thirdView).setText("");
        }
    }

    /**
     * Blocks the calling thread until the whole body has been read. The URL is owner plus the
     * query from delegate, and each header comes from store.
     */
    public HttpResult performGet() throws IOException {
        String response = null;
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        int status;
        try {
            String endpoint = (String) owner;
            String url = appendQuery(endpoint, (Map) delegate);
            // The full request URL, including encoded query values, is logged only when verbose
            // logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "GET Request URL: " + url, null);
            }
            URL requestUrl = new URL(url);
            connection = (HttpsURLConnection) requestUrl.openConnection();
            // Connecting and reading each time out after 10 seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) store).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            // The status is read before the body, so it is already known when the stream is
            // consumed.
            status = connection.getResponseCode();
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                // Reads the body as UTF-8 in 8192-character chunks; if no stream is returned, body
                // stays null.
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                int length;
                while ((length = reader.read(buffer)) != -1) {
                    builder.append(buffer, 0, length);
                }
                response = builder.toString();
            }
        } catch (Throwable throwable) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw throwable;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        // The connection is non-null here, because reaching this point means openConnection
        // succeeded.
        connection.disconnect();
        HttpResult result = new HttpResult();
        result.code = status;
        result.body = response;
        return result;
    }

    /**
     * Checks fields in a fixed order and shows one alert for the first problem found. An empty
     * holder beats an empty number, which beats an empty expiration; a number shorter than 4
     * characters reuses the empty-number message.
     */
    public boolean validateCard(String cardHolder, String cardNumber, String expiration) {
        if (cardHolder.isEmpty() || cardNumber.isEmpty() || expiration.isEmpty()) {
            if (cardHolder.isEmpty()) {
                NewCardActivity newCardActivity = (NewCardActivity) ((NewCardView) owner);
                ((AlertBuilderParams) newCardActivity.alertBuilder.params).message = newCardActivity.getString(2131951692);
                newCardActivity.alertBuilder.setPositiveButton(newCardActivity.getString(2131951701), null);
                newCardActivity.alertBuilder.show();
            } else if (cardNumber.isEmpty()) {
                NewCardActivity newCardActivity = (NewCardActivity) ((NewCardView) owner);
                ((AlertBuilderParams) newCardActivity.alertBuilder.params).message = newCardActivity.getString(2131951688);
                newCardActivity.alertBuilder.setPositiveButton(newCardActivity.getString(2131951701), null);
                newCardActivity.alertBuilder.show();
            } else {
                NewCardActivity newCardActivity = (NewCardActivity) ((NewCardView) owner);
                ((AlertBuilderParams) newCardActivity.alertBuilder.params).message = newCardActivity.getString(2131951732);
                newCardActivity.alertBuilder.setPositiveButton(newCardActivity.getString(2131951701), null);
                newCardActivity.alertBuilder.show();
            }
            return false;
        } else if (cardNumber.length() < 4) {
            NewCardActivity newCardActivity = (NewCardActivity) ((NewCardView) owner);
            ((AlertBuilderParams) newCardActivity.alertBuilder.params).message = newCardActivity.getString(2131951688);
            newCardActivity.alertBuilder.setPositiveButton(newCardActivity.getString(2131951701), null);
            newCardActivity.alertBuilder.show();
            return false;
        } else if (expiration.length() >= 2) {
            if (expiration.equals("00") || Integer.parseInt(expiration) > 31) {
                NewCardActivity newCardActivity = (NewCardActivity) ((NewCardView) owner);
                ((AlertBuilderParams) newCardActivity.alertBuilder.params).message = newCardActivity.getString(2131951733);
                newCardActivity.alertBuilder.setPositiveButton(newCardActivity.getString(2131951701), null);
                newCardActivity.alertBuilder.show();
                return false;
            }
            return true;
        } else {
            NewCardActivity newCardActivity = (NewCardActivity) ((NewCardView) owner);
            ((AlertBuilderParams) newCardActivity.alertBuilder.params).message = newCardActivity.getString(2131951732);
            newCardActivity.alertBuilder.setPositiveButton(newCardActivity.getString(2131951701), null);
            newCardActivity.alertBuilder.show();
            return false;
        }
    }

    /**
     * Counts every raw child, hidden ones included, unlike getVisibleCount.
     */
    public int getChildCount2() {
        ChildHost host = (ChildHost) owner;
        return ((RecyclerView) host.target).getChildCount();
    }

    /**
     * Uses the raw index directly, without skipping hidden children as getChildView does.
     */
    public View getViewAt(int index) {
        ChildHost host = (ChildHost) owner;
        return ((RecyclerView) host.target).getChildAt(index);
    }

    /**
     * Keeps owner (values), store (first keys) and delegate (second keys) as parallel lists in
     * ascending order of first key, then second key. Entries with equal keys go after existing
     * ones.
     */
    public void insertSorted(String value, double key1, double key2) {
        ArrayList<String> owner = (ArrayList<String>) this.owner;
        int i = 0;
        while (i < owner.size()) {
            double key1AtI = (Double) ((ArrayList<?>) store).get(i);
            double key2AtI = (Double) ((ArrayList<?>) delegate).get(i);
            // With stored keys (1,5) and (2,0), inserting (1,7) passes the first entry because 7
            // is not below 5, then stops at (2,0), so the new entry lands at index 1.
            if (key1 < key1AtI || (key1AtI == key1 && key2 < key2AtI)) {
                break;
            }
            i++;
        }
        // All three lists get the same index, so the value at position i always matches the keys
        // at i.
        owner.add(i, value);
        ((ArrayList<Double>) store).add(i, key1);
        ((ArrayList<Double>) delegate).add(i, key2);
    }

    /**
     * The bit is removed from the FlagSet before the RecyclerView detaches the child, keeping
     * later position mapping consistent with the raw children.
     */
    public void detachChildAt(int index) {
        int realIndex = toChildPosition(index);
        ((FlagSet) delegate).remove(realIndex);
        ChildHost host = (ChildHost) owner;
        RecyclerView recyclerView = (RecyclerView) host.target;
        View child = recyclerView.getChildAt(realIndex);
        if (child != null) {
            ItemHolder viewHolder = RecyclerView.getChildViewHolderInt(child);
            if (viewHolder != null) {
                // Detaching twice is rejected unless the holder is ignored. The flag set by
                // addFlags(256) is the one attachViewAt clears.
                if (viewHolder.isTmpDetached() && !viewHolder.shouldIgnore()) {
                    throw new IllegalArgumentException("called detach on an already detached child " + viewHolder + recyclerView.exceptionLabel());
                }
                viewHolder.addFlags(256);
            }
        }
        RecyclerView.c(recyclerView, realIndex);
    }

    /**
     * Adds the view to the hidden list, then saves its accessibility importance and sets it to 4.
     */
    public void hideView(View view) {
        ((ArrayList<View>) store).add(view);
        ChildHost host = (ChildHost) owner;
        ItemHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
        if (viewHolder != null) {
            // A pending state of -1 means none is queued, so the view's current importance is
            // saved instead; otherwise the queued value is the one to restore later.
            int previousState = viewHolder.pendingAccessibilityState;
            View viewItem = viewHolder.itemView;
            if (previousState != -1) {
                viewHolder.wasImportantForAccessibilityBeforeHidden = previousState;
            } else {
                WeakHashMap weakHashMap = ViewPropertyCompat.animatorMap;
                viewHolder.wasImportantForAccessibilityBeforeHidden = viewItem.getImportantForAccessibility();
            }
            RecyclerView recyclerView = (RecyclerView) host.target;
            // While the RecyclerView is computing layout, the change is queued in
            // mPendingAccessibilityImportanceChange instead of being applied to the view.
            if (recyclerView.isComputingLayout()) {
                viewHolder.pendingAccessibilityState = 4;
                recyclerView.mPendingAccessibilityImportanceChange.add(viewHolder);
            } else {
                WeakHashMap weakHashMap2 = ViewPropertyCompat.animatorMap;
                viewItem.setImportantForAccessibility(4);
            }
        }
    }

    /**
     * Skips hidden children by mapping through toChildPosition; if the mapping gives -1,
     * getChildAt receives -1.
     */
    public View getChildView(int index) {
        int realIndex = toChildPosition(index);
        ChildHost host = (ChildHost) owner;
        return ((RecyclerView) host.target).getChildAt(realIndex);
    }

    // Maps a position that skips hidden views to the raw child index, or -1.
    public int toChildPosition(int viewPosition) {
        // Each step guesses a raw index, subtracts the hidden bits before it, and moves by the
        // shortfall until the visible offset matches. For example, if only raw index 1 is flagged,
        // position 1 first tries index 1 with offset 1, then steps over the flagged slot and
        // returns 2.
        if (viewPosition < 0) {
            return -1;
        }
        ChildHost host = (ChildHost) owner;
        int childCount = ((RecyclerView) host.target).getChildCount();
        int index = viewPosition;
        while (index < childCount) {
            FlagSet manager = (FlagSet) delegate;
            int offset = index - manager.countOnesBefore(index);
            int diff = viewPosition - offset;
            if (diff == 0) {
                while (manager.get(index)) {
                    index++;
                }
                return index;
            }
            index += diff;
        }
        // Returns -1 when the position lies past the last visible child.
        return -1;
    }

    /**
     * Copies the child's behaviours and size into the shared WidgetMeasure, calls the measurer,
     * and writes the measured size and baseline back to the child. The same WidgetMeasure is
     * overwritten on every call.
     */
    public boolean measureChild(int widthConstraint, Widget child, Measurer measurer) {
        int[] dimBehaviors = child.dimensionBehaviors;
        WidgetMeasure measurement = (WidgetMeasure) delegate;
        measurement.horizontalBehavior = dimBehaviors[0];
        measurement.verticalBehavior = dimBehaviors[1];
        measurement.horizontalDimension = child.getWidth();
        measurement.verticalDimension = child.getHeight();
        measurement.measuredNeedsSolverPass = false;
        measurement.measureStrategy = widthConstraint;
        boolean hasMatchWidth = measurement.horizontalBehavior == 3;
        boolean hasMatchHeight = measurement.verticalBehavior == 3;
        boolean dependsOnWidth = hasMatchWidth && child.dimensionRatio > 0.0f;
        boolean dependsOnHeight = hasMatchHeight && child.dimensionRatio > 0.0f;
        int[] targetRatios = child.resolvedMatchConstraintDefault;
        // For an axis with behaviour 3, a positive dimensionRatio and a resolved default of 4,
        // behaviour 1 is reported to the measurer instead.
        if (dependsOnWidth && targetRatios[0] == 4) {
            measurement.horizontalBehavior = 1;
        }
        if (dependsOnHeight && targetRatios[1] == 4) {
            measurement.verticalBehavior = 1;
        }
        measurer.measure(child, measurement);
        child.setWidth(measurement.measuredWidth);
        child.setHeight(measurement.measuredHeight);
        child.hasBaseline = measurement.measuredHasBaseline;
        child.setBaselineDistance(measurement.measuredBaseline);
        // measureStrategy is reset to 0 after each measure; the return value tells the caller
        // whether the measurer asked for a solver pass.
        measurement.measureStrategy = 0;
        return measurement.measuredNeedsSolverPass;
    }

    /**
     * Same index rule and bit insertion as attachViewAt, but the view is added to the RecyclerView
     * fresh instead of reattached.
     */
    public void addView(View view, boolean hidden, int index) {
        ChildHost host = (ChildHost) owner;
        int realIndex = index < 0 ? ((RecyclerView) host.target).getChildCount() : toChildPosition(index);
        ((FlagSet) delegate).insert(realIndex, hidden);
        if (hidden) {
            hideView(view);
        }
        ((RecyclerView) host.target).addView(view, realIndex);
        RecyclerView.getChildViewHolderInt(view);
    }

    /**
     * Builds key=value pairs in the map's iteration order, joined by &. Values are URL-encoded as
     * UTF-8 and a null value becomes empty; keys are written as they are.
     */
    public static String appendQuery(String url, Map queryParams) throws UnsupportedEncodingException {
        StringBuilder queryBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = queryParams.entrySet().iterator();
        Map.Entry<String, String> firstParam = iterator.next();
        queryBuilder.append(firstParam.getKey())
                .append("=")
                .append(firstParam.getValue() != null ? URLEncoder.encode(firstParam.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            queryBuilder.append("&")
                    .append(param.getKey())
                    .append("=")
                    .append(param.getValue() != null ? URLEncoder.encode(param.getValue(), "UTF-8") : "");
        }
        String queryString = queryBuilder.toString();
        if (queryString.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            String separator = url.endsWith("&") ? "" : "&";
            return W_2.l(url, separator + queryString);
        }
        return StringFormatter.concat(url, "?", queryString);
    }

    /**
     * Opens the Uri in store with a VIEW intent carrying browser-tab session extras, using
     * delegate as the Context and owner as the zzbew source.
     */
    @Override
    public void zza() {
        zzbew ad = (zzbew) owner;
        TabsSession customTabsSession = ad.zza();
        Intent intent = new Intent("android.intent.action.VIEW");
        if (customTabsSession != null) {
            intent.setPackage(customTabsSession.componentName.getPackageName());
            IBinder binder = customTabsSession.callback.asBinder();
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", binder);
            PendingIntent pendingIntent = customTabsSession.sessionId;
            if (pendingIntent != null) {
                extras.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
            }
            intent.putExtras(extras);
        }
        // If no session was attached, a null binder is still put under the session key, so the
        // intent always carries that extra.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle fallbackBundle = new Bundle();
            fallbackBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(fallbackBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        Context context = (Context) this.delegate;
        // This setPackage replaces the session package set earlier with the one zzhjn.zza picks
        // from the context.
        intent.setPackage(zzhjn.zza(context));
        intent.setData((Uri) store);
        ContextUtils.startActivity(context, intent, null);
        // The context from delegate is cast to Activity here, so it must be an Activity for this
        // call.
        ad.zzf((Activity) context);
    }

}
