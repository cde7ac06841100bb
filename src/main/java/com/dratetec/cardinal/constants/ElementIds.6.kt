package com.dratetec.cardinal.constants

/**
 * Ids are grouped by screen in nested objects. Each ElementId carries only its string literal, so
 * renaming a Kotlin property leaves the id unchanged, while editing a literal changes the id
 * itself.
 */
object ElementIds {
	object ReportAlert {
		@JvmStatic val Background = ElementId("reportAlertCardBackground")
		@JvmStatic val Title = ElementId("reportAlertTitle")
		@JvmStatic val Content = ElementId("reportAlertContent")
		@JvmStatic val OkButton = ElementId("reportAlertOkButton")
		@JvmStatic val CenterImage = ElementId("reportAlertCenterImage")
		@JvmStatic val BottomImage = ElementId("reportAlertBottomImage")
		@JvmStatic val Close = ElementId("reportAlertClose")
	}

	object ReportAlertLauncher
	object OnboardingHeader {
		/**
		 * The explicit ElementId type here and in DeviceIncompatible and Trapdoor is the same type
		 * the other properties infer, so the mix has no effect.
		 */
		@JvmStatic val Logo: ElementId = ElementId("onboardingLogo")
		@JvmStatic val Header = ElementId("onboardingHeader")
		@JvmStatic val ProgressBar = ElementId("onboardingProgressBar")
		/**
		 * These two literals carry no "onboarding" prefix, unlike the first three in this group.
		 */
		@JvmStatic val StepsIndication = ElementId("stepsIndication")
		@JvmStatic val ProgressHeader = ElementId("progressHeader")
	}

	object DocumentsSign {
		@JvmStatic val Header = ElementId("documentsSignHeader")
		@JvmStatic val TermsBackground = ElementId("documentsSignTermsBackground")
		@JvmStatic val TermsHeader = ElementId("documentsSignTermsHeader")
		@JvmStatic val TermsDescription = ElementId("documentsSignTermsDescription")
		@JvmStatic val TermsDivider = ElementId("documentsSignTermsDivider")
		@JvmStatic val TermsView = ElementId("documentsSignTermsView")
		@JvmStatic val LicenseHeader = ElementId("documentsSignLicenseHeader")
		@JvmStatic val LicenseDescription = ElementId("documentsSignLicenseDescription")
		@JvmStatic val LicenseView = ElementId("documentsSignLicenseView")
		@JvmStatic val RequiredIndicator = ElementId("documentsSignSignatureRequiredIndicator")
		@JvmStatic val CheckBoxUnchecked = ElementId("documentsSignCheckBoxUnchecked")
		@JvmStatic val CheckBoxChecked = ElementId("documentsSignCheckBoxChecked")
		@JvmStatic val CertifyRequired = ElementId("documentsSignCertifyRequired")
		@JvmStatic val CertifyDisclaimer = ElementId("documentsSignCertifyDisclaimer")
		@JvmStatic val SignatureBackground = ElementId("documentsSignSignatureBackground")
		@JvmStatic val Continue = ElementId("documentsSignContinue")
		@JvmStatic val ContinueBackground = ElementId("documentsSignContinueBackground")
	}

	object DeviceIncompatible {
		@JvmStatic val Logo: ElementId = ElementId("deviceIncompatibleLogo")
		@JvmStatic val Header: ElementId = ElementId("deviceIncompatibleHeader")
		@JvmStatic val IncompatibleMessage: ElementId = ElementId("deviceIncompatibleMessage")
		@JvmStatic val Description: ElementId = ElementId("deviceIncompatibleDescription")
		@JvmStatic val LearnMoreButton = ElementId("deviceIncompatibleLearnMoreButton")
	}

	object Trapdoor {
		/**
		 * None of the Trapdoor literals carry a group prefix; each is the camel-case form of its
		 * property name.
		 */
		@JvmStatic val BackgroundGradient: ElementId = ElementId("backgroundGradient")
		@JvmStatic val AllSetText: ElementId = ElementId("allSetText")
		@JvmStatic val ProgramStart: ElementId = ElementId("programStart")
		@JvmStatic val AllSetDetails: ElementId = ElementId("allSetDetails")
		@JvmStatic val ProgramStartDate = ElementId("programStartDate")
	}

	object TripDetails {
		/**
		 * Many TripDetails literals are unprefixed, and some differ from their property names, so
		 * search by the literal when matching an id to a view.
		 */
		@JvmStatic val BackIcon = ElementId("backIcon")
		@JvmStatic val MenuIcon = ElementId("menuIcon")
		/**
		 * Both time ids end in "Formattable", a suffix the property names drop.
		 */
		@JvmStatic val EndTime = ElementId("endTimeFormattable")
		@JvmStatic val TripStartDateSwitcher = ElementId("tripStartDateSwitcher")
		@JvmStatic val TripDetailsRouteIcon = ElementId("tripDetailsRouteIcon")
		@JvmStatic val TripDetailsMilesValue = ElementId("tripDetailsMilesValue")
		@JvmStatic val TripDetailsMilesUnit = ElementId("tripDetailsMilesUnit")
		@JvmStatic val TotalAlertText = ElementId("totalAlertText")
		@JvmStatic val TotalDingsSwitcher = ElementId("totalDingsSwitcher")
		@JvmStatic val DingsBackground = ElementId("dingsBackground")
		@JvmStatic val BackgroundRoundedCornersShadowView = ElementId("backgroundRoundedCornersShadowView")
		@JvmStatic val CorrectionSwitcher = ElementId("correctionSwitcher")
		/**
		 * The literal says "totalDings", not "tripDetails", despite the property name.
		 */
		@JvmStatic val TripDetailsLabelBackground = ElementId("totalDingsLabelBackground")
		@JvmStatic val TotalDingContainer = ElementId("totalDingContainer")
		@JvmStatic val TransitModeIconBackground = ElementId("transitModeIconBackground")
		@JvmStatic val TotalDings = ElementId("totalDings")
		@JvmStatic val NotADriveIcon = ElementId("notADriveIcon")
		@JvmStatic val PassengerIcon = ElementId("passengerIcon")
		@JvmStatic val TripDetailsLabel = ElementId("tripDetailsLabel")
		@JvmStatic val StartLocationAndDistance = ElementId("startLocationAndDistance")
		@JvmStatic val TripModeIconSmall = ElementId("tripModeIconSmall")
		@JvmStatic val TripCorrectionsMenuStateIcon = ElementId("tripCorrectionsMenuStateIcon")
		/**
		 * The literal is "correctionMenuDivider", singular and without "trip", unlike the property
		 * name.
		 */
		@JvmStatic val TripCorrectionsMenuDivider = ElementId("correctionMenuDivider")
		@JvmStatic val TripStartPointCircle = ElementId("tripStartPointCircle")
		@JvmStatic val TripEndPointCircle = ElementId("tripEndPointCircle")
		@JvmStatic val TripEndpointConnector = ElementId("tripEndpointConnector")
		@JvmStatic val TripStartPointLabel = ElementId("tripStartPointLabel")
		@JvmStatic val TripEndPointLabel = ElementId("tripEndPointLabel")
		@JvmStatic val StartLocation = ElementId("startLocation")
		@JvmStatic val StartTime = ElementId("startTimeFormattable")
		@JvmStatic val EndLocation = ElementId("endLocation")
		@JvmStatic val Caption = ElementId("tripDetailsCaption")
		/**
		 * Each ding type has four ids in the same order: Value, Label, Selected, Image. The
		 * Selected literals add "Indicator", which their property names drop.
		 */
		@JvmStatic val PhoneHandlingValue = ElementId("phoneHandlingValue")
		@JvmStatic val PhoneHandlingLabel = ElementId("phoneHandlingLabel")
		@JvmStatic val PhoneHandlingSelected = ElementId("phoneHandlingSelectedIndicator")
		@JvmStatic val PhoneHandlingImage = ElementId("phoneHandlingImage")
		@JvmStatic val HandHeldCallingValue = ElementId("handHeldCallingValue")
		@JvmStatic val HandHeldCallingLabel = ElementId("handHeldCallingLabel")
		@JvmStatic val HandHeldCallingSelected = ElementId("handHeldCallingSelectedIndicator")
		@JvmStatic val HandHeldCallingImage = ElementId("handHeldCallingImage")
		@JvmStatic val HandsFreeCallingValue = ElementId("handsFreeCallingValue")
		@JvmStatic val HandsFreeCallingLabel = ElementId("handsFreeCallingLabel")
		@JvmStatic val HandsFreeCallingSelected = ElementId("handsFreeCallingSelectedIndicator")
		@JvmStatic val HandsFreeCallingImage = ElementId("handsFreeCallingImage")
		@JvmStatic val HarshBrakingValue = ElementId("harshBrakingValue")
		@JvmStatic val HarshBrakingLabel = ElementId("harshBrakingLabel")
		@JvmStatic val HarshBrakingSelected = ElementId("harshBrakingSelectedIndicator")
		@JvmStatic val HarshBrakingImage = ElementId("harshBrakingImage")
		@JvmStatic val HighSpeedValue = ElementId("highSpeedValue")
		@JvmStatic val HighSpeedLabel = ElementId("highSpeedLabel")
		@JvmStatic val HighSpeedSelected = ElementId("highSpeedSelectedIndicator")
		@JvmStatic val HighSpeedImage = ElementId("highSpeedImage")
		@JvmStatic val AccelerationValue = ElementId("accelerationValue")
		@JvmStatic val AccelerationLabel = ElementId("accelerationLabel")
		@JvmStatic val AccelerationSelected = ElementId("accelerationSelectedIndicator")
		@JvmStatic val AccelerationImage = ElementId("accelerationImage")
		@JvmStatic val DistractionValue = ElementId("distractionValue")
		@JvmStatic val DistractionLabel = ElementId("distractionLabel")
		@JvmStatic val DistractionSelected = ElementId("distractionSelectedIndicator")
		@JvmStatic val DistractionImage = ElementId("distractionImage")
		@JvmStatic val TripDetailsDingsDivider = ElementId("tripDetailsDingsDivider")
		@JvmStatic val TripNotCountedText = ElementId("tripNotCountedText")
		@JvmStatic val TripDetailsNotCountedBackground = ElementId("tripDetailsNotCountedBackground")
		@JvmStatic val NotADriveMenuIcon = ElementId("notADriveMenuIcon")
		@JvmStatic val PassengerMenuIcon = ElementId("passengerMenuIcon")
		@JvmStatic val DriverMenuIcon = ElementId("driverMenuIcon")
		@JvmStatic val DriverMenuLabel = ElementId("driverMenuLabel")
		@JvmStatic val PassengerMenuLabel = ElementId("passengerMenuLabel")
		@JvmStatic val NotADriveMenuLabel = ElementId("notADriveMenuLabel")
		@JvmStatic val OverlayHeader = ElementId("tripDetailsOverlayHeader")
		@JvmStatic val OverlayButton = ElementId("tripDetailsOverlayButton")
		@JvmStatic val OverlayLeftText = ElementId("tripDetailsOverlayLeftText")
		@JvmStatic val OverlayRightText = ElementId("tripDetailsOverlayRightText")
		@JvmStatic val OverlayBackground = ElementId("tripDetailsOverlayBackground")
		@JvmStatic val OverlayLeftArrow = ElementId("tripDetailsOverlayLeftArrow")
		@JvmStatic val OverlayMiddleArrow = ElementId("tripDetailsOverlayMiddleArrow")
		@JvmStatic val OverlayRightArrow = ElementId("tripDetailsOverlayRightArrow")
		@JvmStatic val InfoContainer = ElementId("tripDetailsInfoContainer")
		@JvmStatic val StartCityMarker = ElementId("tripDetailsStartCityMarker")
		@JvmStatic val EndCityMarker = ElementId("tripDetailsEndCityMarker")
		@JvmStatic val CityMarkerLine = ElementId("tripDetailsCityMarkerLine")
		@JvmStatic val Description = ElementId("tripDetailsDescription")
		/**
		 * The literal uses singular "Ding" where the property says "Dings".
		 */
		@JvmStatic val TotalDingsBackground = ElementId("tripDetailsTotalDingBackground")
		@JvmStatic val TripModeText = ElementId("tripDetailsTripMode")
		@JvmStatic val TopGradientView = ElementId("topGradientView")
		@JvmStatic val BottomGradientView = ElementId("bottomGradientView")
		@JvmStatic val TripDetailsCellBackground = ElementId("tripDetailsCellBackground")
		@JvmStatic val SeparatorBar = ElementId("separatorBar")
		@JvmStatic val DingValue = ElementId("dingValue")
		@JvmStatic val DingTitle = ElementId("dingTitle")
		@JvmStatic val TripCorrectionMenuBackground = ElementId("tripCorrectionMenuBackground")
		@JvmStatic val TripDetailsBackground = ElementId("tripDetailsBackground")
		/**
		 * The literal adds "View", which the property name lacks.
		 */
		@JvmStatic val TripDetailsBackgroundRoundedCorners = ElementId("tripDetailsBackgroundRoundedCornersView")
		@JvmStatic val GenericDingValue = ElementId("tripDetailsGenericDingValue")
	}
}
