/*
 * Packs many small callback interfaces into one class whose integer mode picks the behaviour in
 * getTemporalValue and getProtoValue. Most other overrides return a fixed answer, do nothing or
 * throw IllegalStateException. createEngine and createLoadResult build their results from their
 * arguments. The static deleteEmojiSpans ignores the mode and removes emoji spans around an
 * editor's cursor.
 */
package app.transport;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.inputmethod.InputConnection;

import androidx.datastore.core.CorruptionException;
import androidx.emoji2.text.EmojiSpan;

import bitmap.DecodeCallbacks;

import com.google.android.gms.common.api.q_2;
import com.google.android.gms.internal.measurement.zzna;
import com.google.android.gms.internal.measurement.zzpp;

import consumer.ObjectConsumer;

import datastore.CorruptionHandler;

import filter.ObjectFilter;

import flags.FlagSupplier;
import flags.NameResolver;

import framework.FrameworkOpenHelper;

import frames.Frame;

import helper.OpenHelperCallback;

import inject.ValueProvider;

import keyframe.KeyframeSource;

import lifecycle.Lifecycle;
import lifecycle.LifecycleCallback;
import lifecycle.LifecycleNode;

import loader.ModuleVersions;
import loader.SelectionResult;
import loader.VersionPolicy;

import pool.BitmapCache;

import sqlite.LimitPresenter;
import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

import temporal.Queries;
import temporal.TemporalAccessor;
import temporal.TemporalQuery;
import temporal.TimeField;

import time.FixedOffset;
import time.TimeOfDay;
import time.Zone;

public class ConfigAdapter
		implements
		DecodeCallbacks,
		OpenHelperFactory,
		TemporalQuery,
		Lifecycle,
		LifecycleNode,
		ValueProvider,
		KeyframeSource,
		VersionPolicy,
		ObjectConsumer,
		CorruptionHandler,
		ObjectFilter,
		NameResolver,
		FlagSupplier {
	public final int mode;

	public ConfigAdapter(int mode) {
		this.mode = mode;
	}

	/**
	 * Deletes every EmojiSpan that touches a range around a collapsed cursor, widening the deletion
	 * to whole spans. start and end count units before and after the cursor: code points when
	 * is_delete_end is set, chars otherwise. Returns true only if something was deleted.
	 */
	public static boolean deleteEmojiSpans(
			InputConnection inputConnection, Editable editable, int start, int end, boolean is_delete_end) {
		boolean deleted_spans = false;
		// A null argument or a negative count returns false without touching the text.
		if (editable != null && inputConnection != null && start >= 0 && end >= 0) {
			int next_start = Selection.getSelectionStart(editable);
			int next_end = Selection.getSelectionEnd(editable);
			// Only a collapsed selection is handled; a selected range or a missing cursor returns
			// false.
			if (next_start != -1 && next_end != -1 && next_start == next_end) {
				// end of the range to inspect; -1 when the code point walk fails
				int range_end;
				if (is_delete_end) {
					// step back over `start` code points, a surrogate pair counting as one
					int remaining_before = Math.max(start, 0);
					int text_length = editable.length();
					walk_back:
					{
						// Trace with one letter then one surrogate pair, cursor at 3 and start 1.
						// Index 2 holds the low half, so in_pair is set. Index 1 holds the high
						// half, so the count drops to 0 and the walk ends with next_start 1,
						// covering the whole pair.
						if (next_start >= 0 && text_length >= next_start && remaining_before >= 0) {
							broken_back:
							while (true) {
								boolean in_pair = false;
								while (true) {
									if (remaining_before == 0) {
										break walk_back;
									}
									// Running off the start of the text clamps to 0, unless half a
									// pair has been read, which counts as a failure.
									if (--next_start < 0) {
										if (in_pair) {
											break broken_back;
										}
										next_start = 0;
										break walk_back;
									}
									char ch = editable.charAt(next_start);
									if (in_pair) {
										if (!Character.isHighSurrogate(ch)) {
											break broken_back;
										}
										remaining_before--;
										break;
									}
									if (!Character.isSurrogate(ch)) {
										remaining_before--;
										continue;
									}
									// A high surrogate met outside a pair while walking back is an
									// unpaired half, so the walk fails.
									if (Character.isHighSurrogate(ch)) {
										break broken_back;
									}
									in_pair = true;
								}
							}
						}
						// Reached only when the backward walk fails. The -1 makes the method
						// return false below.
						next_start = -1;
					}
					// step forward over `end` code points the same way
					int remaining_after = Math.max(end, 0);
					range_end = editable.length();
					walk_forward:
					{
						if (next_end >= 0 && range_end >= next_end && remaining_after >= 0) {
							broken_forward:
							while (true) {
								boolean in_pair = false;
								while (true) {
									if (remaining_after == 0) {
										range_end = next_end;
										break walk_forward;
									}
									// At the end of the text, range_end stays at the text length,
									// unless a high surrogate was read without its low half.
									if (next_end >= range_end) {
										if (in_pair) {
											break broken_forward;
										}
										break walk_forward;
									}
									char ch = editable.charAt(next_end);
									if (in_pair) {
										if (!Character.isLowSurrogate(ch)) {
											break broken_forward;
										}
										remaining_after--;
										next_end++;
										break;
									}
									if (!Character.isSurrogate(ch)) {
										remaining_after--;
										next_end++;
										continue;
									}
									// A low surrogate with no high half before it ends the forward
									// walk as a failure.
									if (Character.isLowSurrogate(ch)) {
										break broken_forward;
									}
									next_end++;
									in_pair = true;
								}
							}
						}
						range_end = -1;
					}
					if (next_start == -1 || range_end == -1) {
						return false;
					}
				} else {
					// Char counts clamp to the text. A cursor at 5 in a text of length 6 with
					// start 2 and end 3 gives the range 3 to 6.
					next_start = Math.max(next_start - start, 0);
					range_end = Math.min(next_end + end, editable.length());
				}
				EmojiSpan[] spans = editable.getSpans(next_start, range_end, EmojiSpan.class);
				if (spans != null && spans.length > 0) {
					for (EmojiSpan span : spans) {
						int span_start = editable.getSpanStart(span);
						int span_end = editable.getSpanEnd(span);
						// Each span found widens the range to cover itself. A span from 2 to 4
						// over the range 3 to 6 makes the deletion 2 to 6, so no emoji is cut in
						// half.
						next_start = Math.min(span_start, next_start);
						range_end = Math.max(span_end, range_end);
					}
					int delete_start = Math.max(next_start, 0);
					int delete_end = Math.min(range_end, editable.length());
					// The batch edit groups the deletion so the editor receives it as one change.
					inputConnection.beginBatchEdit();
					editable.delete(delete_start, delete_end);
					inputConnection.endBatchEdit();
					deleted_spans = true;
				}
			}
		}

		return deleted_spans;
	}

	@Override
	public void onSetup(LifecycleCallback conn) {
	}

	/**
	 * Calls onStart on the callback at once instead of storing it.
	 */
	@Override
	public void addCallback(LifecycleCallback callback) {
		callback.onStart();
	}

	@Override
	public void onBitmapReady(Bitmap bitmap, BitmapCache cache) {
	}

	@Override
	public boolean supportsScale(float scaleX) {
		throw new IllegalStateException("not implemented");
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public OpenHelper createEngine(LimitPresenter limitPresenter) {
		OpenHelperCallback supportWebClient;
		boolean canDetach;
		String str;
		Context context;
		canDetach = limitPresenter.canDetach;
		str = (String) limitPresenter.name;
		context = (Context) limitPresenter.context;
		supportWebClient = (OpenHelperCallback) limitPresenter.callback;
		return new FrameworkOpenHelper(context, str, supportWebClient, canDetach);
	}

	@Override
	public void onEvent(Object obj) {
	}

	/**
	 * The remote version is asked for first, and the local version is read only when the remote
	 * one is 0. selection becomes 1 for remote and -1 for local, and is left as constructed when
	 * both are 0.
	 */
	@Override
	public SelectionResult createLoadResult(Context context, String str, ModuleVersions versions) {
		SelectionResult loadResult;
		loadResult = new SelectionResult();
		if ((loadResult.remoteVersion = versions.getRemoteVersion(context, str, true)) != 0) {
			loadResult.selection = 1;
		} else if ((loadResult.localVersion = versions.getLocalVersion(context, str)) != 0) {
			loadResult.selection = -1;
		}
		return loadResult;
	}

	@Override
	public boolean canScale(float scaleX) {
		return false;
	}

	@Override
	public String resolveName(String str, String str2) {
		return null;
	}

	@Override
	public float getScale() {
		return 1.0f;
	}

	@Override
	public float getMinScale() {
		return 0.0f;
	}

	@Override
	public Frame createJavaScriptChallenge() {
		throw new IllegalStateException("not implemented");
	}

	@Override
	public boolean isValid(Object obj) {
		return true;
	}

	@Override
	public void reset() {
	}

	@Override
	public Object get() {
		return "com.google.android.datatransport.events";
	}

	public Object contains(q_2 api) {
		return null;
	}

	/**
	 * GET_SIGNATURES asks the package manager for signing certificates; a package that is not
	 * installed raises NameNotFoundException.
	 */
	public Signature[] getSignatures(PackageManager packageManager, String targetPackage)
			throws PackageManager.NameNotFoundException {
		PackageInfo packageInfo;
		packageInfo = packageManager.getPackageInfo(targetPackage, PackageManager.GET_SIGNATURES);
		return packageInfo.signatures;
	}

	public boolean hasSpans(Spannable spannable) {
		return false;
	}

	/**
	 * Rethrows the checked CorruptionException unchanged without declaring it, so the method never
	 * returns normally.
	 */
	@Override
	public Object rethrowCorruption(CorruptionException e) {
		throw sneakyThrow(e);
	}

	@Override
	public Object getTemporalValue(TemporalAccessor temporal) {
		switch (this.mode) {
			// Returns the zone only when it is not a FixedOffset; a missing zone or a FixedOffset
			// gives null.
			case 4: {
				Zone zone = (Zone) temporal.query(Queries.ZONE_ID);

				if (zone == null || zone instanceof FixedOffset)
					return null;
				else
					return zone;
			}
			// Runs the query with this adapter itself as the query object.
			case 8:

				return (Zone) temporal.query(this);
			// Prefers the zone and falls back to the offset when no zone is present.
			case 9: {
				Zone zone = (Zone) temporal.query(Queries.ZONE_ID);

				if (zone == null) {
					return ((Zone) temporal.query(Queries.OFFSET));
				}
				else

					return zone;
			}
			// Every mode other than 4, 8 and 9 reads the nano-of-day field and returns it as a
			// TimeOfDay. It returns null when the temporal lacks that field.
			default: {
				TimeField field = TimeField.NANO_OF_DAY;

				if (temporal.isSupported(field)) {
					return TimeOfDay.ofNanoOfDay(temporal.getLong(field));
				} else
					return null;
			}

		}
	}

	/**
	 * Modes 27 and 28 return zzpp values; any other mode returns zzna.zzac() cast to int.
	 */
	@Override
	public Object getProtoValue() {
		switch (this.mode) {
			case 27:
				return zzpp.zzb();
			case 28:
				return zzpp.zzc();
			default:
				return (int) zzna.zzac();
		}
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so it checks nothing and the original throwable propagates. The
		// RuntimeException return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
