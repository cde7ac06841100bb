package io.cens.android.sdk.recording;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.cens.android.sdk.core.internal.models.SurveyResult;
import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sdk.core.internal.utils.ExponentialBackOffRetry;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.Requests;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A simple dialog to collect the driver ID prior with a week and a weekend slider.
 */
public class RecordingPriorDialog {
  /**
   * Instance field, taken when the dialog object is built, not when it is shown. elapsedRealtime
   * is monotonic and keeps counting through deep sleep.
   */
  private final long START_TIMESTAMP_MS = SystemClock.elapsedRealtime();

  @Nullable
  private AlertDialog mInnerDialog;
  @NonNull
  private final Context mContext;
  @Nullable
  private final Listener mListener;
  private final int mTheme;
  @NonNull
  private final String mTitle;
  @Nullable
  private final String mOkHint;
  @NonNull
  private final String mMessage;
  @NonNull
  private final String mWeek;
  @NonNull
  private final String mWeekend;
  @NonNull
  private final String mNever;
  @NonNull
  private final String mAlways;
  @NonNull
  private final String mConfirmation;
  private final int mBackgroundColor;
  private final int mTextColor;
  private boolean mWeekSliderChanged;
  private boolean mWeekendSliderChanged;
  private boolean mSubmitting;
  private final int mSliderIncrement;

  private RecordingPriorDialog(@NonNull Builder builder) {
    super();

    mContext = builder.context;
    mListener = builder.listener;
    mTheme = builder.theme;
    // Explicit text wins over the resource id, whatever order the builder setters were called in;
    // each id has a default.
    mTitle = builder.title != null ? builder.title.toString() : mContext.getApplicationContext().getString(builder
        .titleId);
    mOkHint = builder.okHint != null ? builder.okHint.toString() : mContext.getApplicationContext().getString
        (builder.okHintId);
    mMessage = builder.message != null ? builder.message.toString() : mContext.getApplicationContext().getString
        (builder.messageId);
    mWeek = builder.week != null ? builder.week.toString() : mContext.getApplicationContext().getString(builder
        .weekId);
    mWeekend = builder.weekend != null ? builder.weekend.toString() : mContext.getApplicationContext().getString
        (builder.weekendId);
    mNever = builder.never != null ? builder.never.toString() : mContext.getApplicationContext().getString(builder
        .neverId);
    mAlways = builder.always != null ? builder.always.toString() : mContext.getApplicationContext().getString
        (builder.alwaysId);
    mConfirmation = builder.confirmation != null ? builder.confirmation.toString() : mContext.getApplicationContext()
        .getString(builder.confirmationId);
    // A color resource id wins over the color code. The builder only accepts ids of at least 1;
    // the default id -1 falls back to the code, which is the theme color unless overridden.
    mBackgroundColor = (builder.backgroundColorId > 0) ? mContext.getResources().getColor(builder.backgroundColorId)
        : builder.backgroundColor;
    mTextColor = (builder.textColorId > 0) ? mContext.getResources().getColor(builder.textColorId) : builder
        .textColor;
    mSliderIncrement = builder.sliderIncrement;
  }

  /**
   * OK is enabled only after both sliders have reported a change. Returns false without touching a
   * button when no dialog is held.
   */
  private boolean allowConfirmation() {
    boolean allow = false;
    if (mInnerDialog != null) {
      allow = mWeekSliderChanged && mWeekendSliderChanged;
      //noinspection ConstantConditions
      mInnerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(allow);
    }
    return allow;
  }

  /**
   * On failure or cancel the state goes back to 0, so a later invoke() shows the dialog again.
   */
  private void complete(boolean submitted) {
    // Prior state: 2 when submitted, 0 when it is still to be asked.
    KitManager.getInstance().getKitPreferences().setDriverIdPriorState(submitted ? 2 : 0);
    mSubmitting = false;
    if (mListener != null) {
      mListener.onCompleted(submitted);
    }
  }

  private static void formatProgress(@NonNull TextView target, int progress) {
    // Locale.US keeps ASCII digits whatever the device locale; 40 becomes "40%".
    target.setText(String.format(Locale.US, "%d%%", progress));
  }

  private String getElapsedTime() {
    return String.valueOf(SystemClock.elapsedRealtime() - START_TIMESTAMP_MS);
  }

  private void postingSurveyResult(@NonNull SurveyResult result) {
    Logger.d("RecordingPriorDialog", "Posting survey result. result=\"%s\"", result);
    // Stops invoke() from reopening the dialog while this request is in flight. complete() clears
    // it on success and on final failure.
    mSubmitting = true;
    // The request runs on the io scheduler, and errors pass through ExponentialBackOffRetry first.
    // Both callbacks run on the main thread, so complete() and the listener do too.
    Requests.getSurveyResultObservable(result)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new ExponentialBackOffRetry(10000L, 3,
            KitManager.getInstance().getMainHandler()))
        .subscribe(new Action1<JSONObject>() {
          @Override
          public void call(@NonNull JSONObject json) {
            Logger.d("RecordingPriorDialog", "Posted survey.");
            complete(true);
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(@NonNull Throwable throwable) {
            Logger.e("RecordingPriorDialog", throwable, "Failed to post survey.");
            complete(false);
          }
        });
  }

  /**
   * Dismiss dialog.
   */
  public void dismiss() {
    // A second call does nothing, because the field is cleared.
    if (mInnerDialog != null) {
      mInnerDialog.dismiss();
      mInnerDialog = null;
    }
  }

  /**
   * Invoke dialog if it is yet to be shown before.
   */
  public void invoke() {
    // Shows only while the stored state is 0 and no post is pending; state 2 (submitted) keeps it
    // hidden.
    if (mInnerDialog == null && !mSubmitting && (KitManager.getInstance().getKitPreferences().getDriverIdPriorState() ==
        0L)) {
      show();
    }
  }

  /**
   * Whether the driver ID prior has been submitted.
   *
   * @return {@code true} if it is submitted.
   */
  public boolean isSubmitted() {
    return KitManager.getInstance().getKitPreferences().getDriverIdPriorState() ==
        2L;
  }

  /**
   * Show dialog.
   */
  @SuppressLint("InflateParams")
  public void show() {
    // Resets the stored state first. A direct show() therefore asks again even after a successful
    // submit, and isSubmitted() reads false until a new post succeeds.
    KitManager.getInstance().getKitPreferences().setDriverIdPriorState(0);
    mWeekSliderChanged = false;
    mWeekendSliderChanged = false;

    final LayoutInflater layoutInflater = (LayoutInflater) mContext.getApplicationContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    @SuppressWarnings("ConstantConditions")
    final View view = layoutInflater.inflate(R.layout.layout_driver_id_prior, null);
    final TextView message = (TextView) view.findViewById(R.id.message);
    final TextView week = (TextView) view.findViewById(R.id.week);
    final TextView weekend = (TextView) view.findViewById(R.id.weekend);
    final TextView weekLabelNever = (TextView) view.findViewById(R.id.week_start_label);
    final TextView weekLabelAlways = (TextView) view.findViewById(R.id.week_end_label);
    final TextView weekendLabelNever = (TextView) view.findViewById(R.id.weekend_start_label);
    final TextView weekendLabelAlways = (TextView) view.findViewById(R.id.weekend_end_label);
    final TextView weekProgress = (TextView) view.findViewById(R.id.week_progress_label);
    final TextView weekendProgress = (TextView) view.findViewById(R.id.weekend_progress_label);
    final SeekBar weekSlider = (SeekBar) view.findViewById(R.id.week_slider);
    final SeekBar weekendSlider = (SeekBar) view.findViewById(R.id.weekend_slider);
    final TextView okHint = (TextView) view.findViewById(R.id.ok_hint);
    final TextView weekStartValue = (TextView) view.findViewById(R.id.week_start_value);
    final TextView weekEndValue = (TextView) view.findViewById(R.id.week_end_value);
    final TextView weekendStartValue = (TextView) view.findViewById(R.id.weekend_start_value);
    final TextView weekendEndValue = (TextView) view.findViewById(R.id.weekend_end_value);
    final View separator1 = view.findViewById(R.id.separator1);
    final View separator2 = view.findViewById(R.id.separator2);

    view.setBackgroundColor(mBackgroundColor);
    weekStartValue.setTextColor(mTextColor);
    weekEndValue.setTextColor(mTextColor);
    weekendStartValue.setTextColor(mTextColor);
    weekendEndValue.setTextColor(mTextColor);
    separator1.setBackgroundColor(mTextColor);
    separator1.setAlpha(0.6f);
    separator2.setBackgroundColor(mTextColor);
    separator2.setAlpha(0.6f);
    message.setText(mMessage);
    message.setTextColor(mTextColor);
    week.setText(mWeek);
    week.setTextColor(mTextColor);
    weekend.setText(mWeekend);
    weekend.setTextColor(mTextColor);
    weekLabelNever.setText(mNever);
    weekLabelNever.setTextColor(mTextColor);
    weekLabelAlways.setText(mAlways);
    weekLabelAlways.setTextColor(mTextColor);
    weekendLabelNever.setText(mNever);
    weekendLabelNever.setTextColor(mTextColor);
    weekendLabelAlways.setText(mAlways);
    weekendLabelAlways.setTextColor(mTextColor);
    // Shows the default label until the slider first moves; the slider's starting position comes
    // from the layout.
    weekProgress.setText(R.string.driver_id_prior_default_value);
    weekProgress.setTextColor(mTextColor);
    weekendProgress.setText(R.string.driver_id_prior_default_value);
    weekendProgress.setTextColor(mTextColor);
    okHint.setText(mOkHint);
    okHint.setTextColor(mTextColor);

    weekSlider.setOnSeekBarChangeListener(new SmoothSeekBarChangeListener(mSliderIncrement) {

      @Override
      public void onSmoothProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        formatProgress(weekProgress, progress);
        // Set on every change, including programmatic ones, since fromUser is not checked.
        mWeekSliderChanged = true;
        // INVISIBLE keeps the hint's layout space, so the dialog does not resize when the hint
        // hides.
        okHint.setVisibility(allowConfirmation() ? View.INVISIBLE : View.VISIBLE);
      }

      @Override
      public void onSmoothStartTrackingTouch(@NonNull SeekBar seekBar) {
      }

      @Override
      public void onSmoothStopTrackingTouch(@NonNull SeekBar seekBar) {
      }
    });
    weekendSlider.setOnSeekBarChangeListener(new SmoothSeekBarChangeListener(mSliderIncrement) {

      @Override
      public void onSmoothProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        formatProgress(weekendProgress, progress);
        mWeekendSliderChanged = true;
        okHint.setVisibility(allowConfirmation() ? View.INVISIBLE : View.VISIBLE);
      }

      @Override
      public void onSmoothStartTrackingTouch(@NonNull SeekBar seekBar) {
      }

      @Override
      public void onSmoothStopTrackingTouch(@NonNull SeekBar seekBar) {
      }
    });
    // With the default theme of -1, the dialog uses the context's own dialog theme.
    final AlertDialog.Builder builder = (mTheme > 0) ? new AlertDialog.Builder(mContext, mTheme) : new AlertDialog
        .Builder(mContext);
    // Back key and outside touches cannot cancel this dialog. The cancel listener below still runs
    // on a programmatic cancel().
    mInnerDialog = builder
        .setTitle(mTitle)
        .setView(view)
        .setCancelable(false)
        .setPositiveButton(mConfirmation, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Values are sent as strings. Elapsed_Time is milliseconds since this object was
            // built. Each slider value is the SeekBar's current progress, which
            // onStopTrackingTouch has snapped to the increment after a drag.
            final SurveyResult result = new SurveyResult("SliderWeekWeekendDriverRate",
                new HashMap<String, Object>() {{
                  put("Elapsed_Time", getElapsedTime());
                  put("Weekday", String.valueOf(weekSlider.getProgress()));
                  put("Weekend", String.valueOf(weekendSlider.getProgress()));
                }}
            );
            postingSurveyResult(result);
            // Clears mInnerDialog, so later allowConfirmation() calls do nothing; the request
            // keeps running after the dialog is gone.
            dismiss();
          }
        })
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            complete(false);
            dismiss();
          }
        })
        .create();

    //noinspection ConstantConditions
    mInnerDialog.show();
    // Runs after show() because AlertDialog creates its buttons on show; before that getButton
    // returns null. Leaves OK disabled until both sliders have reported a change.
    allowConfirmation();
  }

  /**
   * An {@link android.widget.SeekBar.OnSeekBarChangeListener} class wrapper that rounds the progress to multiples of
   * a smoothness factor (10 by default).
   */
  private static abstract class SmoothSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Used only by the no-arg constructor; the dialog always passes the builder's increment, 1 by
     * default. The factor must not be 0, or the division throws.
     */
    private int smoothnessFactor = 10;

    SmoothSeekBarChangeListener() {
    }

    SmoothSeekBarChangeListener(int smoothnessFactor) {
      this.smoothnessFactor = smoothnessFactor;
    }

    @Override
    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
      // Integer division already truncates, so Math.round changes nothing; the result is progress
      // rounded half up to a multiple of the factor. With factor 10: 44 gives (44 + 5) / 10 = 4,
      // so 40; 45 gives 50. Factor 1 passes progress through unchanged.
      onSmoothProgressChanged(seekBar, Math.round((progress + smoothnessFactor / 2) /
          smoothnessFactor) * smoothnessFactor, fromUser);
    }

    public abstract void onSmoothProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser);

    public abstract void onSmoothStartTrackingTouch(@NonNull SeekBar seekBar);

    public abstract void onSmoothStopTrackingTouch(@NonNull SeekBar seekBar);

    @Override
    public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
      onSmoothStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
      // Snaps the thumb to the same multiple when a drag ends. This changes the progress, so
      // onProgressChanged runs again with fromUser false.
      seekBar.setProgress(Math.round((seekBar.getProgress() + smoothnessFactor / 2) / smoothnessFactor) *
          smoothnessFactor);
      onSmoothStopTrackingTouch(seekBar);
    }
  }

  /**
   * Builder for {@link RecordingPriorDialog}.
   */
  public static class Builder {
    @NonNull
    private final Context context;
    @Nullable
    private CharSequence always;
    @Nullable
    private CharSequence confirmation;
    @Nullable
    private Listener listener;
    @Nullable
    private CharSequence message;
    @Nullable
    private CharSequence never;
    @Nullable
    private CharSequence okHint;
    @Nullable
    private CharSequence title;
    @Nullable
    private CharSequence week;
    @Nullable
    private CharSequence weekend;
    /**
     * -1 means "not set": no explicit dialog theme, and color codes are used instead of color
     * resources.
     */
    private int theme = -1;
    private int backgroundColorId = -1;
    private int backgroundColor = 0;
    private int textColorId = -1;
    private int textColor = -1;
    private int titleId = R.string.driver_id_prior_title;
    private int okHintId = R.string.driver_id_prior_ok_hint;
    private int messageId = R.string.driver_id_prior_message;
    private int weekId = R.string.driver_id_prior_week;
    private int weekendId = R.string.driver_id_prior_weekend;
    private int neverId = R.string.driver_id_prior_never;
    private int alwaysId = R.string.driver_id_prior_always;
    private int confirmationId = R.string.driver_id_prior_ok;
    private int sliderIncrement = 1;

    /**
     * Ctor.
     *
     * @param activity Instance of {@link Activity}.
     */
    public Builder(@NonNull Context activity) {
      // Rejects non-Activity contexts, since an AlertDialog needs an activity window to show.
      Check.isInstanceOf(activity, "context", Activity.class);

      this.context = activity;

      initialize();
    }

    private void initialize() {
      initializeTextColor();
      initializeBackgroundColor();
    }

    private void initializeBackgroundColor() {
      final TypedValue typedValue = new TypedValue();
      // Theme defaults are resolved once at construction, so later color setters override them.
      context.getTheme().resolveAttribute(android.R.attr.background, typedValue, true);
      backgroundColor = typedValue.data;
    }

    private void initializeTextColor() {
      final TypedValue typedValue = new TypedValue();
      context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
      textColor = typedValue.data;
    }

    /**
     * Build the instance.
     *
     * @return Instance of {@link RecordingPriorDialog}.
     */
    public RecordingPriorDialog build() {
      return new RecordingPriorDialog(this);
    }

    /**
     * Set the label of the slider value "always".
     *
     * @param always Label text.
     * @return {@code this}.
     */
    public Builder setAlways(@NonNull CharSequence always) {
      Check.notNull(always, "always");
      this.always = always;
      return this;
    }

    /**
     * Set the label of the slider value "always".
     *
     * @param alwaysId Label reference.
     * @return {@code this}.
     */
    public Builder setAlwaysId(int alwaysId) {
      Check.equalsOrLargerThan(alwaysId, "alwaysId", 1);
      this.alwaysId = alwaysId;
      return this;
    }

    /**
     * Set the color resource id of the dialog background color.
     *
     * @param colorId Color resource id.
     * @return {@code this}.
     */
    public Builder setBackgroundColor(int colorId) {
      // Ids must be at least 1 so that the constructor's "> 0" test picks them over the color
      // code.
      Check.equalsOrLargerThan(colorId, "colorId", 1);
      this.backgroundColorId = colorId;
      return this;
    }

    /**
     * Set the color code of the dialog background color.
     *
     * @param color Color code.
     * @return {@code this}.
     */
    public Builder setBackgroundColorCode(int color) {
      // Any ARGB int is accepted; opaque colors are negative ints.
      this.backgroundColor = color;
      return this;
    }

    /**
     * Set the text of the confirmation button.
     *
     * @param textId Text resource id.
     * @return {@code this}.
     */
    public Builder setConfirmationButton(int textId) {
      Check.equalsOrLargerThan(textId, "textId", 1);
      this.confirmationId = textId;
      return this;
    }

    /**
     * Set the text of the confirmation button.
     *
     * @param text Text.
     * @return {@code this}.
     */
    public Builder setConfirmationButton(@NonNull CharSequence text) {
      Check.notNull(text, "text");
      this.confirmation = text;
      return this;
    }

    /**
     * Set the implementation of the listener interface {@link RecordingPriorDialog.Listener}.
     *
     * @param listener Listener object.
     * @return {@code this}.
     */
    public Builder setListener(@NonNull Listener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Set the message text.
     *
     * @param messageId Message text reference.
     * @return {@code this}.
     */
    public Builder setMessage(int messageId) {
      Check.equalsOrLargerThan(messageId, "messageId", 1);
      this.messageId = messageId;
      return this;
    }

    /**
     * Set the message text.
     *
     * @param message Message text.
     * @return {@code this}.
     */
    public Builder setMessage(@NonNull CharSequence message) {
      Check.notNull(message, "message");
      this.message = message;
      return this;
    }

    /**
     * Set the label of the slider value "never".
     *
     * @param never Label text.
     * @return {@code this}.
     */
    public Builder setNever(@NonNull CharSequence never) {
      Check.notNull(never, "never");
      this.never = never;
      return this;
    }

    /**
     * Set the label of the slider value "never".
     *
     * @param neverId Label reference.
     * @return {@code this}.
     */
    public Builder setNeverId(int neverId) {
      Check.equalsOrLargerThan(neverId, "neverId", 1);
      this.neverId = neverId;
      return this;
    }

    /**
     * Set the text reference of the OK hint.
     *
     * @param textId Text reference.
     * @return {@code this}.
     */
    public Builder setOkHint(int textId) {
      Check.equalsOrLargerThan(textId, "okHintId", 1);
      this.okHintId = textId;
      return this;
    }

    /**
     * Set the text of the OK hint.
     *
     * @param text Text.
     * @return {@code this}.
     */
    public Builder setOkHint(@NonNull CharSequence text) {
      Check.notNull(text, "okHint");
      this.okHint = text;
      return this;
    }

    /**
     * Set the increment interval of slider.
     *
     * @param sliderIncrement Increment interval.
     * @return {@code this}.
     */
    public Builder setSliderIncrements(int sliderIncrement) {
      // Keeps the divisor in SmoothSeekBarChangeListener at least 1.
      Check.inRange(sliderIncrement, "sliderIncrement", 1, 100);
      this.sliderIncrement = sliderIncrement;
      return this;
    }

    /**
     * Set the color resource id of the dialog foreground text color.
     *
     * @param colorId Color resource id.
     * @return {@code this}.
     */
    public Builder setTextColor(int colorId) {
      Check.equalsOrLargerThan(colorId, "colorId", 1);
      this.textColorId = colorId;
      return this;
    }

    /**
     * Set the color code of the dialog foreground text color.
     *
     * @param color Color code.
     * @return {@code this}.
     */
    public Builder setTextColorCode(int color) {
      this.textColor = color;
      return this;
    }

    /**
     * Set the theme resource.
     *
     * @param theme Theme reference.
     * @return {@code this}.
     */
    public Builder setTheme(int theme) {
      Check.equalsOrLargerThan(theme, "theme", 1);
      this.theme = theme;
      return this;
    }

    /**
     * Set the dialog title.
     *
     * @param titleId String resource id of the text
     * @return {@code this}.
     */
    public Builder setTitle(int titleId) {
      Check.equalsOrLargerThan(titleId, "titleId", 1);
      this.titleId = titleId;
      return this;
    }

    /**
     * Set the dialog title.
     *
     * @param title Text of title.
     * @return {@code this}.
     */
    public Builder setTitle(@NonNull CharSequence title) {
      Check.notNull(title, "title");
      this.title = title;
      return this;
    }

    /**
     * Set the label of driving time of week.
     *
     * @param weekId Resource id of the text.
     * @return {@code this}.
     */
    public Builder setWeek(int weekId) {
      Check.equalsOrLargerThan(weekId, "weekId", 1);
      this.weekId = weekId;
      return this;
    }

    /**
     * Set the label of driving time of week.
     *
     * @param week Text of the label.
     * @return {@code this}.
     */
    public Builder setWeek(@NonNull CharSequence week) {
      Check.notNull(week, "week");
      this.week = week;
      return this;
    }

    /**
     * Set the label of driving time of weekend.
     *
     * @param weekendId Resource id of the text.
     * @return {@code this}.
     */
    public Builder setWeekend(int weekendId) {
      Check.equalsOrLargerThan(weekendId, "weekendId", 1);
      this.weekendId = weekendId;
      return this;
    }

    /**
     * Set the label of driving time of weekend.
     *
     * @param weekend Text of the label.
     * @return {@code this}.
     */
    public Builder setWeekend(@NonNull CharSequence weekend) {
      Check.notNull(weekend, "weekend");
      this.weekend = weekend;
      return this;
    }

  }


  /**
   * Listener interface of events for {@link RecordingPriorDialog}.
   */
  public interface Listener {
    /**
     * Invoked when the dialog is completed.
     *
     * @param submitted Whether the collection is successfully completed.
     */
    void onCompleted(boolean submitted);
  }

}
