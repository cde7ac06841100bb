/*
 * Gives the components package its own BR class whose property ids equal those of
 * com.dratetec.cardinal.BR, so bindings in both packages notify with matching ids. Most fields are
 * blank finals filled in the static initializer from the app class, which makes them ordinary
 * runtime values rather than compile-time constants. Reading any of them first initializes this
 * class. Because viewModel is copied from a non-constant field, that in turn initializes
 * com.dratetec.cardinal.BR.
 */
package com.dratetec.cardinal.components;

/**
 * Mirrors com.dratetec.cardinal.BR so code in this package uses the same property ids.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Every blank final here must be assigned exactly once in the static block, or the class fails
   * to compile. A new property therefore needs both a field and an assignment line.
   */
  public static final int appearance;

  public static final int averageScore;

  public static final int backgroundElementId;

  public static final int data;

  public static final int distractionDetailListItem;

  public static final int headerItem;

  public static final int iconElementId;

  public static final int info;

  public static final int loading;

  public static final int loadingModel;

  public static final int menuItem;

  public static final int model;

  public static final int notificationSettingsListItem;

  /**
   * _all, phoneNumber and subElementId are literals, not copies (_all is a constant so that
   * generated code can switch on it). They must keep the values 0, 35 and 36 used in
   * com.dratetec.cardinal.BR, or notifications from the two classes will name different
   * properties.
   */
  public static final int phoneNumber = 35;

  public static final int phoneUsageVisibility;

  public static final int redeemItem;

  public static final int relatedDriver;

  public static final int relatedDriverScore;

  public static final int report;

  public static final int reportData;

  public static final int score;

  public static final int scoreListItem;

  public static final int selectedTripModeModel;

  public static final int selectionIndicatorElementId;

  public static final int settingsListItem;

  public static final int streak;

  public static final int subElementId = 36;

  public static final int tabResource;

  public static final int textElementId;

  public static final int titleElementId;

  public static final int trip;

  public static final int tutorialItem;

  public static final int viewDelegate;

  public static final int viewModel;

  public static final int visibility;

  public static final int winnerItem;
  static {
    // The app's appearance is a constant expression, so the compiler copies its value 23 into this
    // class. A changed id in the app BR reaches here only when this class is compiled again.
    appearance = com.dratetec.cardinal.BR.appearance;
    averageScore = com.dratetec.cardinal.BR.averageScore;
    backgroundElementId = com.dratetec.cardinal.BR.backgroundElementId;
    data = com.dratetec.cardinal.BR.data;
    distractionDetailListItem = com.dratetec.cardinal.BR.distractionDetailListItem;
    headerItem = com.dratetec.cardinal.BR.headerItem;
    iconElementId = com.dratetec.cardinal.BR.iconElementId;
    info = com.dratetec.cardinal.BR.info;
    loading = com.dratetec.cardinal.BR.loading;
    loadingModel = com.dratetec.cardinal.BR.loadingModel;
    menuItem = com.dratetec.cardinal.BR.menuItem;
    model = com.dratetec.cardinal.BR.model;
    notificationSettingsListItem = com.dratetec.cardinal.BR.notificationSettingsListItem;
    phoneUsageVisibility = com.dratetec.cardinal.BR.phoneUsageVisibility;
    redeemItem = com.dratetec.cardinal.BR.redeemItem;
    relatedDriver = com.dratetec.cardinal.BR.relatedDriver;
    relatedDriverScore = com.dratetec.cardinal.BR.relatedDriverScore;
    report = com.dratetec.cardinal.BR.report;
    reportData = com.dratetec.cardinal.BR.reportData;
    score = com.dratetec.cardinal.BR.score;
    scoreListItem = com.dratetec.cardinal.BR.scoreListItem;
    selectedTripModeModel = com.dratetec.cardinal.BR.selectedTripModeModel;
    selectionIndicatorElementId = com.dratetec.cardinal.BR.selectionIndicatorElementId;
    settingsListItem = com.dratetec.cardinal.BR.settingsListItem;
    streak = com.dratetec.cardinal.BR.streak;
    tabResource = com.dratetec.cardinal.BR.tabResource;
    textElementId = com.dratetec.cardinal.BR.textElementId;
    titleElementId = com.dratetec.cardinal.BR.titleElementId;
    trip = com.dratetec.cardinal.BR.trip;
    tutorialItem = com.dratetec.cardinal.BR.tutorialItem;
    viewDelegate = com.dratetec.cardinal.BR.viewDelegate;
    // Unlike the lines around it, this reads com.dratetec.cardinal.BR.viewModel at run time,
    // because that field is set in a static block and is not a constant; the value seen is 31.
    viewModel = com.dratetec.cardinal.BR.viewModel;
    visibility = com.dratetec.cardinal.BR.visibility;
    winnerItem = com.dratetec.cardinal.BR.winnerItem;
  }
}
