/*
 * Builds integer resource-id arrays in a static initializer and publishes one of them through a
 * public static final field. Only PrefixedVideoView is stored in a field. No array refers to
 * another, and each lists its values in ascending numeric order.
 */
package unnamed;

public final class ResourceIds {

    /**
     * Assigned exactly once, in the static block, before any code outside the class can read it.
     * It holds four ids.
     */
    public static final int[] PrefixedVideoView;

    static {
        // Arrays may share ids: 2130772038 appears here and in actionMode, and 2130772081 appears
        // here and in motionLayout. Each literal is a separate array, so changing a value in one
        // leaves the others unchanged.
        int[] actionBar = new int[] {
            2130772037, 2130772038, 2130772081, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126,
            2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134,
            2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142,
            2130772143, 2130772144, 2130772145
        };

        int[] actionBarLayoutParams = new int[] {16842931};

        int[] actionBarTransition = new int[] {2130772279};

        int[] actionMenuItemView = new int[] {16843071};

        int[] actionMode = new int[] {
            2130772038, 2130772125, 2130772126, 2130772130, 2130772132, 2130772146
        };

        int[] activityChooserView = new int[] {2130772169, 2130772170};

        int[] adsAttrs = new int[] {2130771969, 2130771970, 2130771971};

        int[] appBarLayout = new int[] {
            2130772248, 2130772249, 2130772251, 2130772252
        };

        int[] appBarLayoutLayoutParams = new int[] {2130772299};

        int[] appBarLayoutTransition = new int[] {2130772171};

        int[] aspectRatioFrameLayout = new int[] {
            2130771972, 2130771973, 2130771974, 2130771975, 2130771976
        };

        int[] autoTransition = new int[] {2130772318};

        int[] batteryavatarProgressView = new int[] {2130771968};

        int[] batteryavatarView = new int[] {
            2130772190, 2130772191, 2130772192, 2130772193, 2130772194, 2130772195, 2130772196, 2130772197
        };

        int[] batteryavatarsView = new int[] {2130771985, 2130771986};

        int[] blogView = new int[] {2130772209};

        int[] bubbleView = new int[] {
            2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992
        };

        int[] buttonBarLayout = new int[] {2130771993};

        int[] cardProgressView = new int[] {2130772000, 2130772001};

        int[] cardView = new int[] {
            2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999
        };

        int[] cardViewEntry = new int[] {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130772129, 2130772172, 2130772173,
            2130772174
        };

        int[] circularImageView = new int[] {
            16842931, 16842996, 16842997, 16843137
        };

        int[] collapsingToolbarLayout = new int[] {
            16843436, 16843437
        };

        int[] collapsingToolbarLayoutLayoutParams = new int[] {
            2130772264, 2130772265, 2130772266
        };

        int[] colorBadgeLayout = new int[] {
            2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009,
            2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015
        };

        int[] colorSpinnerView = new int[] {
            16843071, 16843072, 2130772031
        };

        int[] compoundButton = new int[] {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };

        int[] contentLoadingProgressBar = new int[] {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130772150, 2130772151, 2130772152, 2130772153
        };

        int[] coordinatorLayout = new int[] {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130772149
        };

        int[] coordinatorLayoutLayoutParams = new int[] {
            2130772307, 2130772308, 2130772309, 2130772310, 2130772311
        };

        int[] ctaBadgeLayout = new int[] {2130772267, 2130772268};

        int[] drawerArrowToggle = new int[] {
            2130772245, 2130772246, 2130772247, 2130772250, 2130772258, 2130772259, 2130772260
        };

        int[] featureBadgeLayout = new int[] {
            2130772250, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257
        };

        int[] fitWindowsFrameLayout = new int[] {2130772036};

        int[] fitWindowsLinearLayout = new int[] {
            2130772312, 2130772313, 2130772314, 2130772315, 2130772316, 2130772317
        };

        int[] fraction = new int[] {16843126, 2130772189};

        int[] fragmentContainerView = new int[] {2130772188};

        int[] fullBleedContainingScroller = new int[] {
            2130772210, 2130772211, 2130772212, 2130772213, 2130772214
        };

        int[] gradientProgressView = new int[] {
            16842970, 16843039, 16843296, 16843364, 2130772158, 2130772159, 2130772160, 2130772161,
            2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168
        };

        int[] gridLayout = new int[] {
            2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983
        };

        int[] gridLayoutLayout = new int[] {2130771984};

        int[] guidedActionView = new int[] {
            2130772300, 2130772301, 2130772302, 2130772303, 2130772304, 2130772305
        };

        int[] hybridSpinnerView = new int[] {
            2130772283, 2130772284, 2130772285, 2130772286, 2130772287
        };

        int[] iconRowView = new int[] {
            16842927, 16842964, 16843125, 16843126, 16843362, 16843436, 16843437, 2130772154, 2130772155,
            2130772156, 2130772157
        };

        int[] imageViewWithOverlay = new int[] {2130772306};

        int[] linearLayoutCompat = new int[] {
            2130772269, 2130772270, 2130772271, 2130772272, 2130772273, 2130772274, 2130772275, 2130772276,
            2130772277
        };

        int[] linearLayoutCompatLayout = new int[] {
            16842901, 16842904, 16842964, 16842966, 16842967, 16842968, 16842969
        };

        int[] listPopupWindow = new int[] {
            16843044, 16843045, 16843074, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203,
            2130772204, 2130772205
        };

        int[] menuItem = new int[] {
            16843049, 2130772261, 2130772262
        };

        int[] monthView = new int[] {
            2130772216, 2130772217, 2130772218, 2130772219, 2130772220, 2130772221
        };

        int[] motionLayout = new int[] {
            16842839, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046,
            2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054,
            2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062,
            2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070,
            2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078,
            2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086,
            2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094,
            2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102,
            2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110,
            2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118,
            2130772119, 2130772120, 2130772121
        };

        int[] motionTelltales = new int[] {
            16842927, 16843072, 2130772037, 2130772124, 2130772140, 2130772141, 2130772142, 2130772143,
            2130772145, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181,
            2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187
        };

        int[] numberPicker = new int[] {2130772288, 2130772289, 2130772290};

        // Its position among the other arrays has no effect, since none of them reads another.
        PrefixedVideoView = new int[] {2130772241, 2130772242, 2130772243, 2130772244};

        int[] progressiveMediaPlayer = new int[] {16842970, 2130772147, 2130772148};

        int[] recycleListView = new int[] {16842960, 16842994, 16842995};

        int[] roundedNetworkImageView = new int[] {
            2130772016, 2130772017, 2130772018, 2130772019
        };

        int[] scaledWrappingSpinnerView = new int[] {
            2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027,
            2130772028, 2130772029, 2130772030
        };

        int[] scalingLayout = new int[] {
            2130772291, 2130772292, 2130772293, 2130772294, 2130772295, 2130772296, 2130772297, 2130772298
        };

        int[] scrimInsetsFrameLayout = new int[] {2130772263};

        int[] scrollingViewBehaviorLayout = new int[] {
            2130772206, 2130772207, 2130772208
        };
    }

}
