/*
 * Bundles many separate behaviours in one class. A caller picks one by the constructor it uses,
 * the kind it passes and the method it invokes. The behaviours include expense-screen callbacks
 * and form checks, a grouped linked map of pooled values, cached hex digests and counted key
 * locks, child-visibility tests for a layout manager, action-mode and insets delegation, a
 * constraint-set XML reader, and task continuations for reCAPTCHA setup, report sending and
 * trigger retries. All state lives in the untyped fields target and extra, and the instance
 * methods cast them to the type they need. A non-null field of the wrong type therefore fails with
 * ClassCastException. The grouped map's put, removeLast, removeEldest and toString share one head
 * sentinel and one key-to-entry HashMap.
 */
package app.dispatch;

import pools.PoolHolder;

import buffers.JsonArray;
import buffers.JsonToken;
import buffers.JsonWriter;

import dialog.DialogBuilder;

import startup.SettingsPipeline;

import viewcompat.OnApplyInsets;
import viewcompat.ViewAnimatorCompat;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewPropertyCompat;
import viewcompat.WindowInsetsWrapper;

import helpers.HexEncoder;
import helpers.LruByteCache;
import helpers.Preconditions;

import factories.PoolFactory;

import flows.FlowAdapter;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import util.Formatter;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.zzaqu;
import com.google.android.gms.internal.ads.zzaqz;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzbr;

import measurement.AppConfig;
import measurement.CacheFactory;
import measurement.ControllerHolder;
import measurement.DelayedRetry;
import measurement.DiagnosticLogger;
import measurement.EventBatcher;
import measurement.FlagRegistry;
import measurement.LogValue;
import measurement.TriggerRequest;

import app.expense.CardRequestCallback;

import compat.AlertBuilderParams;
import delegate.CoordinatorView;
import delegate.ScrollListener;

import kotlin.jvm.functions.Function2;

import actions.ActionMode;
import actions.ActionModeCallback;

import menus.ObserverSet;

import captcha.RecaptchaContext;

import expenseui.ExpenseScreen;

import escaping.EscapeTable;

import sessions.RecaptchaSession;

import marcello.dev.cardmanager.App;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.expense_overview.ExpenseOverviewActivity;
import marcello.dev.cardmanager.ui.new_expense.NewExpenseActivity;

import relative.InsetsState;

import org.xmlpull.v1.XmlPullParserException;

import adcallbacks.ReportSender;

import app.ads.logging.AdsLogger;

import analytics.AnalyticsSink;

import keys.Digestible;

import reporting.ReportSettings;
import reporting.ThreadPool;

import text.StringFormatter;

import newexpense.DismissListener;
import newexpense.NewExpenseScreen;

import bitmaps.CacheKey;
import bitmaps.LinkedEntry;

import kotlin.Unit;

import locks.DigestHolder;
import locks.SafeKeyLock;

import viewbounds.LayoutManagerHelper;
import viewbounds.LayoutParams;

import markers.MarkerFileHolder;

import insets.InsetsHandler;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import constraints.ConstraintSetEntry;
import constraints.ConstraintSetStore;
import constraints.CustomAttributeParser;

import com.google.firebase.FirebaseApp;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class TaskDispatcher implements ActionModeCallback, Flow, Continuation, CardRequestCallback, zzaqu, SuccessContinuation, OnApplyInsets {
    // Selects which of the bundled behaviours this instance performs.
    public final int kind;
    /**
     * Primary collaborator, cast per use: the head sentinel for kind 14, the lock map for kind 15,
     * the digest cache for kind 16, the layout helper for kind 18, or a screen, callback, URL,
     * file name or tenant string for the callback uses.
     */
    public Object target;
    /**
     * Secondary collaborator, read together with target: the key-to-entry HashMap for kind 14, the
     * ThreadPool that takes released locks for kind 15, the digest-holder pool for kind 16, the
     * scratch LayoutParams for kind 18, or the CardView for kind 9.
     */
    public Object extra;

    public TaskDispatcher(int kind, Object extra, Object target) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Leaves target and extra null and ignores the boolean. On such an instance, onError and
     * onSuccess do nothing, while methods that dereference a field throw NullPointerException.
     */
    public TaskDispatcher(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Pre-builds the collaborators that later methods cast to. Kind 14 gets the sentinel and entry
     * map used by the grouped-map methods. Kind 15 gets the lock map and a ThreadPool(3) for
     * releaseLock. Kind 16 gets an LruByteCache(1000L) and a digest-holder pool for getOrCompute
     * and hexDigest. Kind 17 gets two SparseIntArray instances, and any other kind gets two empty
     * HashMaps.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.target = new LinkedEntry(null);
                this.extra = new HashMap();
                break;
            case 15:
                this.target = new HashMap();
                this.extra = new ThreadPool(3);
                break;
            case 16:
                this.target = new LruByteCache(1000L);
                this.extra = PoolFactory.create(10, new CacheFactory(16));
                break;
            case 17:
                this.target = new SparseIntArray();
                this.extra = new SparseIntArray();
                break;
            default:
                this.target = new HashMap();
                this.extra = new HashMap();
        }
    }

    public TaskDispatcher(Object target, Object extra, int kind, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 0: the watcher adapter is kept in extra and registered on the field. Every field built
     * this way shares one editable factory.
     */
    public TaskDispatcher(EditText targetText) {
        this.kind = 0;
        this.target = targetText;
        TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter(targetText);
        this.extra = textWatcherAdapter;
        targetText.addTextChangedListener(textWatcherAdapter);
        // Double-checked creation. The unlocked test skips the lock once the factory exists, and
        // the second test inside the lock stops two racing threads from each installing one.
        if (EditableFactoryHolder.factory == null) {
            Object lock = EditableFactoryHolder.lock;
            synchronized (lock) {
                if (EditableFactoryHolder.factory == null) {
                    EditableFactoryHolder editableFactoryHolder = new EditableFactoryHolder();
                    try {
                        // Looks the class up without initializing it. Any failure, including a
                        // missing class, is swallowed, so the factory is still published with
                        // watcherClass left unset.
                        EditableFactoryHolder.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactoryHolder.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    EditableFactoryHolder.factory = editableFactoryHolder;
                }
            }
        }
        targetText.setEditableFactory(EditableFactoryHolder.factory);
    }

    /**
     * Kind 18: one LayoutParams is built here and reused as scratch by findViewInRange and
     * isCompletelyVisible. Both overwrite its bounds and mode on every call.
     */
    public TaskDispatcher(LayoutManagerHelper layoutManagerHelper) {
        this.kind = 18;
        this.target = layoutManagerHelper;
        LayoutParams layoutParams = new LayoutParams();
        layoutParams.mode = 0;
        this.extra = layoutParams;
    }

    /**
     * Kind 9: only extra is set, holding the card that setCardPadding changes.
     */
    public TaskDispatcher(CardView cardView) {
        this.kind = 9;
        this.extra = cardView;
    }

    /**
     * Counts full groups of groupSize among itemCount items; filled rises per item and resets to 0
     * when it reaches groupSize. For a positive groupSize the result is itemCount / groupSize
     * rounded down. For example, 7 items in groups of 3 give 2, with the seventh item left over.
     */
    public static int countGroups(int itemCount, int groupSize) {
        int filled = 0;
        int groups = 0;
        for (int i = 0; i < itemCount; i++) {
            filled++;
            if (filled == groupSize) {
                groups++;
                filled = 0;
            } else if (filled > groupSize) {
                groups++;
                filled = 1;
            }
        }
        // After the loop, filled is the size of the unfinished group. One more group is counted
        // only when filled + 1 exceeds groupSize.
        return filled + 1 > groupSize ? groups + 1 : groups;
    }

    /**
     * Writes each name as a quoted, escaped JSON string token, then pairs a copy of the names with
     * the resulting JsonArray in a kind 6 instance. One JsonWriter serves all names. Checked
     * exceptions are rethrown as AssertionError, so callers see none.
     */
    public static TaskDispatcher ofStrings(String... names) {
        try {
            JsonToken[] tokens = new JsonToken[names.length];
            JsonWriter jsonWriter = new JsonWriter();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                // Characters below 128 are looked up in this shared table; a null entry means the
                // character is copied unchanged.
                String[] escapes = EscapeTable.escapes;
                jsonWriter.appendChar('\"');
                int length = name.length();
                int copied = 0;
                for (int index = 0; index < length; index++) {
                    char charAt = name.charAt(index);
                    // U+2028 and U+2029 are written as six-character escapes. Every other
                    // character at or above 128 passes through unchanged.
                    String replacement = charAt < 128 ? escapes[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (replacement != null) {
                        // Unescaped characters are copied in runs, with copied marking the first
                        // character not yet written. For x, U+2028, y the run x is flushed at
                        // index 1, the escape is appended and copied becomes 2; y is then written
                        // after the loop.
                        if (copied < index) {
                            jsonWriter.appendRange(copied, index, name);
                        }
                        jsonWriter.appendRange(0, replacement.length(), replacement);
                        copied = index + 1;
                    }
                }
                if (copied < length) {
                    jsonWriter.appendRange(copied, length, name);
                }
                jsonWriter.appendChar('\"');
                jsonWriter.finish();
                try {
                    tokens[i] = new JsonToken(jsonWriter.toByteArray(jsonWriter.buffer));
                } catch (EOFException e) {
                    throw new AssertionError(e);
                }
            }
            // The names array is cloned, so later changes to the caller's array do not reach the
            // stored copy.
            return new TaskDispatcher((String[]) names.clone(), JsonArray.of(tokens), 6, false);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void onError(String message) {
        // Kind 5 reports to the overview screen and every other kind to the new-expense screen.
        // The screen interface is cast on to the concrete activity, so target must be that
        // activity. A null target makes the call do nothing.
        switch (this.kind) {
            case 5:
                ExpenseScreen expenseScreen = (ExpenseScreen) this.target;
                if (expenseScreen != null) {
                    ((ExpenseOverviewActivity) expenseScreen).adapterHelper.dismiss();
                    ExpenseOverviewActivity expenseOverviewActivity = (ExpenseOverviewActivity) ((ExpenseScreen) this.target);
                    expenseOverviewActivity.getClass();
                    // A fresh builder is made for each error: titled with the error string, not
                    // cancelable, with the message and an OK button that has no listener.
                    expenseOverviewActivity.dialogBuilder = new DialogBuilder(expenseOverviewActivity);
                    expenseOverviewActivity.dialogBuilder.params.title = expenseOverviewActivity.getString(R.string.error);
                    AlertBuilderParams alertBuilderParams = expenseOverviewActivity.dialogBuilder.params;
                    alertBuilderParams.cancelable = false;
                    alertBuilderParams.message = message;
                    expenseOverviewActivity.dialogBuilder.setPositiveButton(expenseOverviewActivity.getString(R.string.ok), null);
                    expenseOverviewActivity.dialogBuilder.show();
                    return;
                }
                return;
            default:
                NewExpenseScreen newExpenseScreen = (NewExpenseScreen) this.target;
                if (newExpenseScreen != null) {
                    ((NewExpenseActivity) newExpenseScreen).cardSelector.dismiss();
                    NewExpenseActivity newExpenseActivity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
                    // This path reuses the activity's existing builder and replaces only its
                    // message, so the builder's other settings stay as they were.
                    newExpenseActivity.dialogBuilder.params.message = message;
                    newExpenseActivity.dialogBuilder.setPositiveButton(newExpenseActivity.getString(R.string.ok), null);
                    newExpenseActivity.dialogBuilder.show();
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return ((ActionModeCallback) this.target).onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, ObserverSet observerSet) {
        // The container held by extra is refreshed before the wrapped callback prepares the mode.
        ViewGroup viewGroup = ((CoordinatorView) this.extra).container;
        WeakHashMap weakHashMap = ViewPropertyCompat.cache;
        ViewCompatHelper.refresh(viewGroup);
        return ((ActionModeCallback) this.target).onPrepareActionMode(actionMode, observerSet);
    }

    /**
     * Borrows a digest holder from the pool in extra, feeds the key into it and hex-encodes the
     * digest. The finally block returns the holder to the pool even when hashing throws.
     */
    public final String hexDigest(Digestible key) {
        DigestHolder digestHolder = (DigestHolder) ((PoolHolder) this.extra).acquire();
        try {
            key.updateDigest(digestHolder.digest);
            byte[] digest = digestHolder.digest.digest();
            char[] buffer = HexEncoder.buffer;
            // The hex buffer is shared, so it is locked while it is filled and copied. new
            // String(buffer) copies the whole buffer, which must therefore hold at least two
            // characters per digest byte; its length sets the result's length.
            synchronized (buffer) {
                for (int i = 0; i < digest.length; i++) {
                    byte value = digest[i];
                    int offset = i * 2;
                    char[] digits = HexEncoder.HEX_DIGITS;
                    // Each byte gives two digits, high nibble first. The & 255 undoes sign
                    // extension: the byte 0xAB is -85 as an int, but masked it is 171, which gives
                    // the digits at positions 10 and 11.
                    buffer[offset] = digits[(value & 255) >>> 4];
                    buffer[offset + 1] = digits[value & 15];
                }
                return new String(buffer);
            }
        } finally {
            ((PoolHolder) this.extra).release(digestHolder);
        }
    }

    public final void createMarker() {
        // target holds the marker's file name, and extra holds the directory it is created in.
        String name = (String) this.target;
        try {
            MarkerFileHolder markerFileHolder = (MarkerFileHolder) this.extra;
            markerFileHolder.getClass();
            // If the file already exists it is left untouched and the false result is ignored. An
            // IOException is logged, not thrown.
            new File((File) markerFileHolder.directory, name).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + name, e);
        }
    }

    /**
     * Walks child indexes from fromIndex toward toIndex in either direction, excluding toIndex. A
     * child matching preferredFlags is returned at once; otherwise the last child matching
     * acceptableFlags is returned, or null if none matched. A zero flag value skips that test, and
     * equal indexes return null. With indexes 0 and 3, children 0, 1 and 2 are checked.
     */
    public final View findViewInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        LayoutManagerHelper layoutManagerHelper = (LayoutManagerHelper) this.target;
        int startPadding = layoutManagerHelper.getStartPadding();
        int endPadding = layoutManagerHelper.getEndPadding();
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View childAt = layoutManagerHelper.getChildAt(fromIndex);
            int decoratedStart = layoutManagerHelper.getDecoratedStart(childAt);
            int decoratedEnd = layoutManagerHelper.getDecoratedEnd(childAt);
            // Padding bounds and the child's decorated edges are written into the shared scratch
            // params before matches() runs with each mode.
            LayoutParams layoutParams = (LayoutParams) this.extra;
            layoutParams.boundStart = startPadding;
            layoutParams.boundEnd = endPadding;
            layoutParams.viewStart = decoratedStart;
            layoutParams.viewEnd = decoratedEnd;
            if (preferredFlags != 0) {
                layoutParams.mode = preferredFlags;
                if (layoutParams.matches()) {
                    return childAt;
                }
            }
            // Also reached after a failed preferred test. A later match overwrites view, so the
            // acceptable child returned is the one nearest toIndex.
            if (acceptableFlags != 0) {
                ((LayoutParams) this.extra).mode = acceptableFlags;
                if (((LayoutParams) this.extra).matches()) {
                    view = childAt;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    // Moves the key's entry to the head of the list and takes its last value.
    public final Object removeLast(CacheKey cacheKey) {
        // The values under each key behave as a stack: put appends, and this takes the newest
        // value. Because the entry moves to just after head and removeEldest walks backwards from
        // head.prev, keys requested here are the last ones removeEldest drains.
        HashMap hashMap = (HashMap) this.extra;
        LinkedEntry linkedEntry = (LinkedEntry) hashMap.get(cacheKey);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(cacheKey);
            hashMap.put(cacheKey, linkedEntry);
        } else {
            // The map already holds an equal key, so the caller's instance is released. A newly
            // created entry keeps the caller's key instead.
            cacheKey.release();
        }
        // Unlinks the entry from its current neighbours; the next four assignments splice it
        // between head and head's old next.
        LinkedEntry previous = linkedEntry.prev;
        previous.next = linkedEntry.next;
        linkedEntry.next.prev = previous;
        LinkedEntry head = (LinkedEntry) this.target;
        linkedEntry.prev = head;
        linkedEntry.next = head.next;
        linkedEntry.next.prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
        ArrayList arrayList = linkedEntry.values;
        // With a null or empty values list the call returns null but leaves the entry linked;
        // removeEldest drops such empty entries later.
        int size = arrayList != null ? arrayList.size() : 0;
        if (size > 0) {
            return linkedEntry.values.remove(size - 1);
        }
        return null;
    }

    // Returns the cached hex digest of the key, computing it when missing.
    public final String getOrCompute(Digestible key) {
        String safeKey;
        // The cache lock is held only for the read and the write, not while the digest is
        // computed. Two threads missing on one key may therefore both compute it; each stores an
        // equal string.
        synchronized ((LruByteCache) this.target) {
            safeKey = (String) ((LruByteCache) this.target).get(key);
        }
        if (safeKey == null) {
            safeKey = hexDigest(key);
        }
        synchronized ((LruByteCache) this.target) {
            ((LruByteCache) this.target).put(key, safeKey);
            return safeKey;
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, ObserverSet observerSet) {
        return ((ActionModeCallback) this.target).onCreateActionMode(actionMode, observerSet);
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsWrapper) {
        // Each call passes a fresh copy of the stored initial padding. The handler can change it
        // without altering the values kept in extra for later inset passes.
        InsetsState insetsState = new InsetsState();
        InsetsState initialState = (InsetsState) this.extra;
        insetsState.left = initialState.left;
        insetsState.top = initialState.top;
        insetsState.right = initialState.right;
        insetsState.bottom = initialState.bottom;
        return ((InsetsHandler) this.target).onApplyWindowInsets(view, windowInsetsWrapper, insetsState);
    }

    @Override
    public final void onSuccess() {
        // Uses the same kind split and null handling as onError. Kind 5 dismisses the helper and
        // finishes the overview activity. Other kinds show the activity's dialogTitle as the
        // message, with an OK button whose DismissListener is given the activity.
        switch (this.kind) {
            case 5:
                ExpenseScreen expenseScreen = (ExpenseScreen) this.target;
                if (expenseScreen != null) {
                    ((ExpenseOverviewActivity) expenseScreen).adapterHelper.dismiss();
                    ExpenseOverviewActivity expenseOverviewActivity = (ExpenseOverviewActivity) ((ExpenseScreen) this.target);
                    expenseOverviewActivity.finish();
                    return;
                }
                return;
            default:
                NewExpenseScreen newExpenseScreen = (NewExpenseScreen) this.target;
                if (newExpenseScreen != null) {
                    ((NewExpenseActivity) newExpenseScreen).cardSelector.dismiss();
                    NewExpenseActivity newExpenseActivity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
                    DialogBuilder dialogBuilder = newExpenseActivity.dialogBuilder;
                    String title = newExpenseActivity.dialogTitle;
                    dialogBuilder.params.message = title;
                    dialogBuilder.setPositiveButton(newExpenseActivity.getString(R.string.ok), new DismissListener(newExpenseActivity, 0));
                    newExpenseActivity.dialogBuilder.show();
                    return;
                }
                return;
        }
    }

    /**
     * Clears only the first SparseIntArray of a kind 17 instance; the one in extra keeps its
     * entries.
     */
    public final void clearValues() {
        ((SparseIntArray) this.target).clear();
    }

    /**
     * Uses the same scratch params as findViewInRange with the fixed mode 24579, overwriting
     * whatever mode a previous call left.
     */
    public final boolean isCompletelyVisible(View view) {
        LayoutManagerHelper layoutManagerHelper = (LayoutManagerHelper) this.target;
        int startPadding = layoutManagerHelper.getStartPadding();
        int endPadding = layoutManagerHelper.getEndPadding();
        int decoratedStart = layoutManagerHelper.getDecoratedStart(view);
        int decoratedEnd = layoutManagerHelper.getDecoratedEnd(view);
        LayoutParams layoutParams = (LayoutParams) this.extra;
        layoutParams.boundStart = startPadding;
        layoutParams.boundEnd = endPadding;
        layoutParams.viewStart = decoratedStart;
        layoutParams.viewEnd = decoratedEnd;
        layoutParams.mode = 24579;
        return layoutParams.matches();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Collects the upstream flow in target through a FlowAdapter built with the Function2 from
        // extra. The suspension marker is returned unchanged, as the coroutine calling convention
        // requires; any other result becomes Unit.
        Object o = ((Flow) this.target).collect(new FlowAdapter(flowCollector, (Function2) this.extra, 1), continuation);
        return o == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? o : Unit.INSTANCE;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        ((ActionModeCallback) this.target).onDestroyActionMode(actionMode);
        // Runs after the wrapped callback has been told. A pending hide callback is removed from
        // the decor view, and a running animation is cancelled and replaced by a fade to alpha 0
        // whose listener refers back to this instance. The callback is then dropped and the
        // container refreshed and updated.
        CoordinatorView coordinatorView = (CoordinatorView) this.extra;
        if (coordinatorView.pendingHide != null) {
            coordinatorView.window.getDecorView().removeCallbacks(coordinatorView.hideRunnable);
        }
        if (coordinatorView.animatedView != null) {
            ViewAnimatorCompat viewAnimatorCompat = coordinatorView.animator;
            if (viewAnimatorCompat != null) {
                viewAnimatorCompat.cancel();
            }
            ViewAnimatorCompat animate = ViewPropertyCompat.animate(coordinatorView.animatedView);
            animate.setAlpha(0.0f);
            coordinatorView.animator = animate;
            animate.setListener(new ScrollListener(this, 2));
        }
        coordinatorView.callback = null;
        ViewGroup viewGroup = coordinatorView.container;
        WeakHashMap weakHashMap = ViewPropertyCompat.cache;
        ViewCompatHelper.refresh(viewGroup);
        coordinatorView.updateNow();
    }

    /**
     * Builds day/month/year using the same Formatter helper for day and month. The month gets 1
     * added, so a zero-based 0 is formatted as 1. Does nothing when target is null.
     */
    public final void setDateText(int day, int month, int year) {
        NewExpenseScreen newExpenseScreen = (NewExpenseScreen) this.target;
        if (newExpenseScreen != null) {
            String dayText = Formatter.formatMonth(day);
            String monthText = Formatter.formatMonth(month + 1);
            String yearText = String.valueOf(year);
            ((NewExpenseActivity) newExpenseScreen).binding.dateText.setText(dayText + "/" + monthText + "/" + yearText);
        }
    }

    /**
     * Handles a failed trigger registration. With the flag off, the batcher stops and the trigger
     * is not queued again. Otherwise the trigger is queued again and a retry is scheduled after a
     * delay that doubles on each failure.
     */
    public final void retryRegisterTrigger(Throwable throwable) {
        EventBatcher eventBatcher = (EventBatcher) this.extra;
        eventBatcher.checkThread();
        eventBatcher.retryPending = false;
        AppConfig appConfig = (AppConfig) eventBatcher.config;
        if (!appConfig.flags.isEnabled(null, FlagRegistry.TRIGGER_REGISTRATION)) {
            eventBatcher.stop();
            eventBatcher.zzj().warnings.logOneArg("registerTriggerAsync failed with throwable", throwable);
            return;
        }
        eventBatcher.getTriggers().add((TriggerRequest) this.target);
        // Past 64 seconds no retry is scheduled and the delay resets to 1, though the trigger
        // stays queued. Starting from 1, failures schedule retries after 1, 2, 4, 8, 16, 32 and 64
        // seconds; the next failure sees 128 and schedules nothing.
        if (eventBatcher.retryDelaySeconds > 64) {
            eventBatcher.retryDelaySeconds = 1;
            DiagnosticLogger logger = eventBatcher.zzj();
            LogValue appId = DiagnosticLogger.wrap(appConfig.getAppInfo().getAppId());
            LogValue error = DiagnosticLogger.wrap(throwable.toString());
            logger.errors.logTwoArgs(appId, "registerTriggerAsync failed. May try later. App ID, throwable", error);
            return;
        }
        DiagnosticLogger logger = eventBatcher.zzj();
        LogValue appId = DiagnosticLogger.wrap(appConfig.getAppInfo().getAppId());
        LogValue delay = DiagnosticLogger.wrap(String.valueOf(eventBatcher.retryDelaySeconds));
        LogValue error = DiagnosticLogger.wrap(throwable.toString());
        logger.errors.logThreeArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error);
        int delaySeconds = eventBatcher.retryDelaySeconds;
        // The retry runnable is created once and reused for later failures.
        if (eventBatcher.delayedRetry == null) {
            eventBatcher.delayedRetry = new DelayedRetry(eventBatcher, appConfig, 0);
        }
        // The delay is kept in seconds, so it is scaled to milliseconds here and only doubled
        // after scheduling.
        eventBatcher.delayedRetry.schedule(delaySeconds * 1000);
        eventBatcher.retryDelaySeconds <<= 1;
    }

    /**
     * Routes an analytics message to one of two sinks. A message without a name is ignored after
     * logging. A missing params bundle becomes an empty one, so the origin check below still runs.
     */
    public final void onAnalyticsMessage(int id, Bundle extras) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), extras);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // Events whose _o param is clx go to the sink in target and all others to extra; a
            // null sink drops the event.
            AnalyticsSink analyticsSink = "clx".equals(params.getString("_o")) ? (AnalyticsSink) this.target : (AnalyticsSink) this.extra;
            if (analyticsSink != null) {
                analyticsSink.logEvent(name, params);
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // A failed task becomes a new failed task carrying only the message. checkNotNull throws
        // if the exception or its message is null.
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            com.google.android.gms.common.internal.Preconditions.checkNotNull(exception);
            String message = exception.getMessage();
            com.google.android.gms.common.internal.Preconditions.checkNotNull(message);
            return Tasks.forException(new zzbr(message));
        }
        zzafn result = (zzafn) task.getResult();
        String siteKeyPath = result.zza();
        // When zzah.zzc returns true for the path, the task fails with a message naming the tenant
        // held in target.
        boolean missing = zzah.zzc(siteKeyPath);
        String tenant = (String) this.target;
        if (missing) {
            return Tasks.forException(new zzbr(StringFormatter.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", tenant)));
        }
        // The path is split on slashes and must have exactly four segments, the last being the
        // key. a/b/c/d yields d, while a/b/c, or an empty fourth segment, fails with the
        // invalid-format error.
        List<String> parts = zzac.zza('/').zza((CharSequence) siteKeyPath);
        String siteKey = parts.size() == 4 ? parts.get(3) : null;
        if (TextUtils.isEmpty(siteKey)) {
            return Tasks.forException(new Exception(StringFormatter.concat("Invalid siteKey format ", siteKeyPath)));
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + tenant);
        }
        RecaptchaSession recaptchaSession = (RecaptchaSession) this.extra;
        // The response is kept on the session in extra before the client is requested.
        // checkNotDeleted throws if the FirebaseApp has been deleted.
        recaptchaSession.token = result;
        RecaptchaContext recaptchaContext = (RecaptchaContext) recaptchaSession.context;
        FirebaseApp appHolder = (FirebaseApp) recaptchaSession.appHolder;
        appHolder.checkNotDeleted();
        Application application = (Application) appHolder.applicationContext;
        recaptchaContext.getClass();
        // The pending client task is cached per tenant in the session map and also returned, so
        // the continuation chain waits for it.
        Task<RecaptchaTasksClient> recaptchaTasksClient = Recaptcha.getTasksClient(application, siteKey);
        ((HashMap) recaptchaSession.clients).put(tenant, recaptchaTasksClient);
        return recaptchaTasksClient;
    }

    @Override
    public final String toString() {
        // Only kind 14 gets a custom form: entries from head.next to the tail, each as {key:count}
        // with that key's number of stored values. Keys a and b holding 2 and 0 values give
        // GroupedLinkedMap( {a:2}, {b:0} ). An empty map gives GroupedLinkedMap(  ) with two
        // spaces.
        switch (this.kind) {
            case 14:
                boolean found = false;
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.target;
                for (LinkedEntry entry = head.next; !entry.equals(head); entry = entry.next) {
                    found = true;
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    ArrayList arrayList = entry.values;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                }
                // Drops the comma and space left after the last entry.
                if (found) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Checks the new-expense form in a fixed order, shows one dialog for the first failure and
     * returns false. True is returned only when every check passes, including
     * Formatter.isConnected(). Among empty fields, title is reported before date and date before
     * amount. target must be the NewExpenseActivity.
     */
    public final boolean validateExpense(String accountType, String title, String date, String amount, int expenseType, int categoryPosition) {
        // An account equal to the localized select placeholder means none was chosen.
        if (accountType.equals(App.instance.getApplicationContext().getString(R.string.select))) {
            NewExpenseActivity activity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
            DialogBuilder dialogBuilder = activity.dialogBuilder;
            String string = activity.getString(R.string.account_not_select);
            dialogBuilder.params.message = string;
            activity.dialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
            activity.dialogBuilder.show();
        } else if (title.isEmpty() || date.isEmpty() || amount.isEmpty()) {
            if (title.isEmpty()) {
                NewExpenseActivity activity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
                DialogBuilder dialogBuilder = activity.dialogBuilder;
                String string = activity.getString(R.string.invalid_expense_title);
                dialogBuilder.params.message = string;
                activity.dialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
                activity.dialogBuilder.show();
            } else if (date.isEmpty()) {
                NewExpenseActivity activity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
                DialogBuilder dialogBuilder = activity.dialogBuilder;
                String string = activity.getString(R.string.invalid_expense_date);
                dialogBuilder.params.message = string;
                activity.dialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
                activity.dialogBuilder.show();
            } else {
                NewExpenseActivity activity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
                DialogBuilder dialogBuilder = activity.dialogBuilder;
                String string = activity.getString(R.string.amount_invalid_message);
                dialogBuilder.params.message = string;
                activity.dialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
                activity.dialogBuilder.show();
            }
        } else if (amount.equals(".") || Double.parseDouble(amount) == 0.0d) {
            NewExpenseActivity activity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
            DialogBuilder dialogBuilder = activity.dialogBuilder;
            String string = activity.getString(R.string.amount_invalid_message);
            dialogBuilder.params.message = string;
            activity.dialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
            activity.dialogBuilder.show();
        } else if (Double.parseDouble(amount) > 999999.99d) {
            NewExpenseActivity activity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
            DialogBuilder dialogBuilder = activity.dialogBuilder;
            String message = activity.getString(R.string.expense_maximum_allowed_highest_amount_is_message)
                    + activity.getString(R.string.square_brackets_open)
                    + Formatter.formatCurrency(999999.99d)
                    + activity.getString(R.string.square_brackets_closed)
                    + activity.getString(R.string.to_add_message);
            dialogBuilder.params.message = message;
            activity.dialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
            activity.dialogBuilder.show();
        } else if (expenseType != 0) {
            if (categoryPosition == -1) {
                NewExpenseActivity activity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
                DialogBuilder dialogBuilder = activity.dialogBuilder;
                String string = activity.getString(R.string.category_not_select);
                dialogBuilder.params.message = string;
                activity.dialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
                activity.dialogBuilder.show();
            } else if (Formatter.isConnected()) {
                return true;
            } else {
                NewExpenseActivity activity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
                DialogBuilder dialogBuilder = activity.dialogBuilder;
                String string = activity.getString(R.string.invalid_expense_information_for_currency_message);
                dialogBuilder.params.message = string;
                activity.dialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
                activity.dialogBuilder.show();
            }
        } else {
            NewExpenseActivity activity = (NewExpenseActivity) ((NewExpenseScreen) this.target);
            DialogBuilder dialogBuilder = activity.dialogBuilder;
            String string = activity.getString(R.string.expense_not_select);
            dialogBuilder.params.message = string;
            activity.dialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
            activity.dialogBuilder.show();
        }
        return false;
    }

    /**
     * Reads one constraint set from the parser's current element and stores it in the SparseArray
     * in extra under the element's id. Only the first id attribute is used; with none, nothing is
     * parsed or stored.
     */
    public final void parseConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintSetStore constraintSetStore = new ConstraintSetStore();
        int attributeCount = xmlResourceParser.getAttributeCount();
        int i = 0;
        while (i < attributeCount) {
            String attributeName = xmlResourceParser.getAttributeName(i);
            String attributeValue = xmlResourceParser.getAttributeValue(i);
            if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
                i++;
                continue;
            }
            int identifier = -1;
            // An id such as @+id/name is resolved by looking up the text after the first slash in
            // the package's resources.
            if (attributeValue.contains("/")) {
                String substring = attributeValue.substring(attributeValue.indexOf(47) + 1);
                identifier = context.getResources().getIdentifier(substring, "id", context.getPackageName());
            }
            // Without a resolved id, the value minus its first character is parsed as an integer,
            // so x12 gives 12 and non-numeric text throws NumberFormatException. A one-character
            // value only logs an error and keeps -1.
            if (identifier == -1) {
                if (attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                int eventType = xmlResourceParser.getEventType();
                ConstraintSetEntry constraintSetEntry = null;
                // Event types follow XmlPullParser: 0 is the start of the document, 1 its end, 2 a
                // start tag and 3 an end tag. The loop ends at the document's end or at the
                // closing constraintset tag.
                while (eventType != 1) {
                    if (eventType != 0) {
                        if (eventType != 2) {
                            if (eventType == 3) {
                                // End tag names are lowercased before matching, unlike start tags.
                                // Closing a constraint, constraintoverride or guideline stores the
                                // current entry under its own id and clears it.
                                String lowerCase = xmlResourceParser.getName().toLowerCase(Locale.ROOT);
                                int endTag;
                                switch (lowerCase) {
                                    case "guideline":
                                        endTag = 3;
                                        break;
                                    case "constraint":
                                        endTag = 1;
                                        break;
                                    case "constraintoverride":
                                        endTag = 2;
                                        break;
                                    case "constraintset":
                                        endTag = 0;
                                        break;
                                    default:
                                        endTag = -1;
                                        break;
                                }
                                if (endTag == 0) {
                                    // This break leaves the while loop, since the switch above has
                                    // already ended.
                                    break;
                                }
                                if (endTag == 1 || endTag == 2 || endTag == 3) {
                                    constraintSetStore.constraints.put(constraintSetEntry.id, constraintSetEntry);
                                    constraintSetEntry = null;
                                }
                            }
                        } else {
                            String tagName = xmlResourceParser.getName();
                            int startTag;
                            switch (tagName) {
                                case "Layout":
                                    startTag = 6;
                                    break;
                                case "Motion":
                                    startTag = 7;
                                    break;
                                case "ConstraintOverride":
                                    startTag = 1;
                                    break;
                                case "PropertySet":
                                    startTag = 4;
                                    break;
                                case "Transform":
                                    startTag = 5;
                                    break;
                                case "Guideline":
                                    startTag = 2;
                                    break;
                                case "CustomMethod":
                                    startTag = 9;
                                    break;
                                case "Barrier":
                                    startTag = 3;
                                    break;
                                case "CustomAttribute":
                                    startTag = 8;
                                    break;
                                case "Constraint":
                                    startTag = 0;
                                    break;
                                default:
                                    startTag = -1;
                                    break;
                            }
                            // Constraint, ConstraintOverride (parsed with true), Guideline and
                            // Barrier each start a new entry; Guideline and Barrier also set the
                            // layout field shown. The other known tags fill parts of the open
                            // entry and throw with the line number when none is open. Unknown tags
                            // are skipped.
                            switch (startTag) {
                                case 0:
                                    constraintSetEntry = ConstraintSetStore.parse(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    break;
                                case 1:
                                    constraintSetEntry = ConstraintSetStore.parse(context, Xml.asAttributeSet(xmlResourceParser), true);
                                    break;
                                case 2:
                                    constraintSetEntry = ConstraintSetStore.parse(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    constraintSetEntry.layout.isGuideline = true;
                                    break;
                                case 3:
                                    constraintSetEntry = ConstraintSetStore.parse(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    constraintSetEntry.layout.barrierDirection = 1;
                                    break;
                                case 4:
                                    if (constraintSetEntry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraintSetEntry.propertySet.readAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case 5:
                                    if (constraintSetEntry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraintSetEntry.transform.readAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case 6:
                                    if (constraintSetEntry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraintSetEntry.layout.readAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case 7:
                                    if (constraintSetEntry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraintSetEntry.motion.readAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case 8:
                                case 9:
                                    if (constraintSetEntry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    // CustomAttribute and CustomMethod share one parser that
                                    // writes into the entry's custom field.
                                    CustomAttributeParser.parse(context, xmlResourceParser, constraintSetEntry.custom);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        xmlResourceParser.getName();
                    }
                    eventType = xmlResourceParser.next();
                }
            } catch (XmlPullParserException e) {
                // Parse errors are printed, not thrown, and the store with whatever was read so
                // far is still saved under the id.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ((SparseArray) this.extra).put(identifier, constraintSetStore);
            // Stops the attribute scan after the first id.
            break;
        }
    }

    /**
     * Adds a value under a key. A new key gets an entry linked just before head, and a known key's
     * entry keeps its position. removeEldest starts at head.prev, so it visits the newest such
     * entry first.
     */
    public final void put(CacheKey cacheKey, Object value) {
        HashMap hashMap = (HashMap) this.extra;
        LinkedEntry linkedEntry = (LinkedEntry) hashMap.get(cacheKey);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(cacheKey);
            // The self-links give the entry valid neighbours before it is spliced between head's
            // old prev and head.
            linkedEntry.prev = linkedEntry;
            linkedEntry.next = linkedEntry;
            LinkedEntry head = (LinkedEntry) this.target;
            linkedEntry.prev = head.prev;
            linkedEntry.next = head;
            head.prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            hashMap.put(cacheKey, linkedEntry);
        } else {
            cacheKey.release();
        }
        // The values list is created on first use, so entries made by removeLast may still have
        // none.
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(value);
    }

    /**
     * Drops one hold on the key's lock. At zero holds the lock leaves the map and goes back to the
     * pool in extra, after a check that the removed object is the one looked up. With holds 2, one
     * call leaves 1 and keeps it mapped; the next call removes it. A missing lock, or a lock with
     * no holds, throws.
     */
    public final void releaseLock(String safeKey) {
        SafeKeyLock safeKeyLock;
        synchronized (this) {
            safeKeyLock = (SafeKeyLock) ((HashMap) this.target).get(safeKey);
            Preconditions.checkNotNull(safeKeyLock, "Argument must not be null");
            int holds = safeKeyLock.holds;
            if (holds < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + safeKeyLock.holds);
            }
            int remaining = holds - 1;
            safeKeyLock.holds = remaining;
            if (remaining == 0) {
                SafeKeyLock removedLock = (SafeKeyLock) ((HashMap) this.target).remove(safeKey);
                if (removedLock.equals(safeKeyLock)) {
                    ((ThreadPool) this.extra).release(removedLock);
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + safeKeyLock + ", but actually removed: " + removedLock + ", safeKey: " + safeKey);
                }
            }
        }
        // The mutex is unlocked only after the bookkeeping is finished and the monitor on this
        // instance has been released.
        safeKeyLock.mutex.unlock();
    }

    /**
     * Walks from head.prev toward head and returns the newest value of the first entry that holds
     * one. Entries passed with no values are unlinked, removed from the map and have their key
     * released. So on a map whose entries are all empty, a call clears it and returns null.
     */
    public final Object removeEldest() {
        LinkedEntry head = (LinkedEntry) this.target;
        for (LinkedEntry entry = head.prev; !entry.equals(head); entry = entry.prev) {
            ArrayList arrayList = entry.values;
            int size = arrayList != null ? arrayList.size() : 0;
            Object remove = size > 0 ? entry.values.remove(size - 1) : null;
            if (remove != null) {
                return remove;
            }
            LinkedEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            ((HashMap) this.extra).remove(entry.key);
            ((CacheKey) entry.key).release();
        }
        return null;
    }

    /**
     * Records the given values as the shadow bounds, then passes CardView.a each side summed with
     * the card's content padding; left 4 with content padding 8 gives 12.
     */
    public final void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.extra;
        cardView.mShadowBounds.set(left, top, right, bottom);
        Rect rect = cardView.mContentPadding;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    @Override
    public final void zza(zzaqz zzaqz) {
        // Logs the URL held in target with the error text, then calls zzc(null) on the
        // ReportSender in extra.
        String error = zzaqz.toString();
        AdsLogger.warn("Failed to load URL: " + ((String) this.target) + "\n" + error);
        ((ReportSender) this.extra).zzc(null);
    }

    @Override
    public final Task then(Object settings) {
        Task task;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = Tasks.forResult(null);
        } else {
            SettingsPipeline settingsPipeline = (SettingsPipeline) this.extra;
            ReportSettings.onSettingsReady((ReportSettings) ((ControllerHolder) settingsPipeline.holder).controller);
            ControllerHolder controllerHolder = (ControllerHolder) settingsPipeline.holder;
            ((ReportSettings) controllerHolder.controller).reportingCoordinator.sendReports(null, (Executor) this.target);
            ((ReportSettings) controllerHolder.controller).reportsSent.trySetResult(null);
            task = Tasks.forResult(null);
        }
        return task;
    }
}
