package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f040086;
    public static final int cardCornerRadius = 0x7f040087;
    public static final int cardElevation = 0x7f040088;
    public static final int cardMaxElevation = 0x7f04008a;
    public static final int cardPreventCornerOverlap = 0x7f04008b;
    public static final int cardUseCompatPadding = 0x7f04008c;
    public static final int cardViewStyle = 0x7f04008d;
    public static final int contentPadding = 0x7f0400eb;
    public static final int contentPaddingBottom = 0x7f0400ec;
    public static final int contentPaddingLeft = 0x7f0400ee;
    public static final int contentPaddingRight = 0x7f0400ef;
    public static final int contentPaddingTop = 0x7f0400f1;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f06002c;
    public static final int cardview_light_background = 0x7f06002d;
    public static final int cardview_shadow_end_color = 0x7f06002e;
    public static final int cardview_shadow_start_color = 0x7f06002f;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f070058;
    public static final int cardview_default_elevation = 0x7f070059;
    public static final int cardview_default_radius = 0x7f07005a;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f14000e;
    public static final int CardView = 0x7f1400e7;
    public static final int CardView_Dark = 0x7f1400e8;
    public static final int CardView_Light = 0x7f1400e9;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CardView = { 0x0101013f, 0x01010140, /* aapt-generated: */ 0x7f040086, /* aapt-generated: */ 0x7f040087, /* aapt-generated: */ 0x7f040088, /* aapt-generated: */ 0x7f04008a, /* aapt-generated: */ 0x7f04008b, /* aapt-generated: */ 0x7f04008c, /* aapt-generated: */ 0x7f0400eb, /* aapt-generated: */ 0x7f0400ec, /* aapt-generated: */ 0x7f0400ee, /* aapt-generated: */ 0x7f0400ef, /* aapt-generated: */ 0x7f0400f1 };
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
