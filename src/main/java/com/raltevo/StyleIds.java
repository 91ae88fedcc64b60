/*
 * Groups named int values in one holder: every field is a public static int without a final
 * modifier, so any code can read or reassign it, and every reader sees the current value.
 */
package com.raltevo;

/**
 * Declared abstract and holding only static fields, so it cannot be instantiated and serves purely
 * as a namespace for them.
 */
public abstract class StyleIds {
    /**
     * Because these fields are not final, they are not compile-time constants: callers read them
     * at run time instead of having the value inlined, so a reassignment is seen by code that runs
     * afterwards, and none of them can be used as a switch case label.
     */
    public static int style_appTheme = 2132018355;
    public static int AppBar = 2132018356;
    /**
     * Several names pair a number word with another field's name, such as Zero_AppBar beside
     * AppBar; they are separate fields with distinct values, and nothing in code links them.
     */
    public static int Zero_AppBar = 2132018515;
    public static int Button = 2132018357;
    public static int One_Button = 2132018516;
    public static int Card = 2132018359;
    public static int Four_Card = 2132018527;
    public static int AccentText = 2132018461;
    public static int HintText = 2132018471;
    public static int ErrorText = 2132018468;
    public static int BodyText = 2132018462;
    public static int Dialog = 2132018360;
    public static int DialogTitle = 2132018465;
    public static int DialogButton = 2132018466;
    public static int EditText = 2132018364;
    public static int Three_EditText = 2132018520;
    public static int FAB = 2132018368;
    public static int Group = 2132018370;
    public static int ImageView = 2132018435;
    public static int Five_ImageView = 2132018534;
    public static int JoinedText = 2132018436;
    public static int Six_JoinedText = 2132018535;
    public static int Keyboard = 2132018437;
    public static int Seven_Keyboard = 2132018537;
    public static int Loader = 2132018439;
    public static int Main = 2132018440;
    public static int MenuItem = 2132018479;
    public static int Navigation = 2132018443;
    public static int Outline = 2132018444;
    public static int Panel = 2132018448;
    public static int Quick = 2132018449;
    public static int RadioButton = 2132018498;
    public static int Row = 2132018450;
    public static int Screen = 2132018451;
    public static int Tab = 2132018452;
    public static int TitleText = 2132018502;
    public static int Underline = 2132018453;
    public static int Voice = 2132018454;
    public static int Widget = 2132018455;
    public static int SearchField = 2132018499;
    public static int InputField = 2132018473;
    public static int Overlay = 2132018486;
    public static int Toolbar = 2132018503;
    public static int ExtraLarge = 2132018512;
    public static int HeaderText = 2132018470;
    public static int TextLabel = 2132018474;
    public static int Warning = 2132018509;
    public static int XPadding = 2132018457;
    public static int YPadding = 2132018458;
    public static int ZeroPadding = 2132018514;
    public static int QuoteText = 2132018497;
    public static int LinkText = 2132018475;
    public static int ListText = 2132018477;
    public static int CaptionText = 2132018464;
    public static int Zoom = 2132018460;
    public static int YellowAccent = 2132018513;
    public static int Zero_Keyboard = 2132018517;
    public static int Eight_Keyboard = 2132018539;
    public static int ValueText = 2132018508;
    public static int NoticeText = 2132018480;
    public static int PrimaryButton = 2132018490;
}
