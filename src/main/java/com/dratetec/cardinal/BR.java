/*
 * Defines the integer ids that data binding uses to name bindable properties, one public static
 * final int per property. The ids run from 0 to 36 and no value is used twice, so a
 * property-change notification carrying an id names exactly one property.
 */
package com.dratetec.cardinal;

public class BR {
  /**
   * Id 0 stands for all properties at once rather than for one named property.
   */
  public static final int _all = 0;

  public static final int appearance = 23;

  public static final int averageScore = 4;

  public static final int backgroundElementId = 11;

  public static final int data = 1;

  public static final int distractionDetailListItem = 16;

  public static final int headerItem = 10;

  public static final int iconElementId = 3;

  public static final int info = 13;

  public static final int loading = 34;

  public static final int loadingModel = 17;

  public static final int menuItem = 20;

  public static final int model = 12;

  public static final int notificationSettingsListItem = 8;

  public static final int phoneNumber = 35;

  public static final int phoneUsageVisibility = 19;

  public static final int redeemItem = 27;

  public static final int relatedDriver = 32;

  public static final int relatedDriverScore = 26;

  public static final int report = 28;

  public static final int reportData = 15;

  public static final int score = 5;

  public static final int scoreListItem = 25;

  public static final int selectedTripModeModel = 22;

  public static final int selectionIndicatorElementId = 30;

  public static final int settingsListItem = 29;

  public static final int streak = 18;

  public static final int subElementId = 36;

  public static final int tabResource = 21;

  public static final int textElementId = 24;

  public static final int titleElementId = 2;

  public static final int trip = 6;

  public static final int tutorialItem = 9;

  public static final int viewDelegate = 14;

  /**
   * This field is left blank and set in the static block, so unlike the others it is not a
   * compile-time constant. Classes that read it get the value at run time instead of inlining it,
   * and it cannot be a switch case label.
   */
  public static final int viewModel;

  public static final int visibility = 33;

  public static final int winnerItem = 7;

  static {
    viewModel = 31;
  }
}
