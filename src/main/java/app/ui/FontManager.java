package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.sil.palaso.Graphite;

import app.ui.fonts.FontLoader;
import app.ui.fonts.FontPaths;
import app.ui.fonts.FontSet;
import app.core.base.AppBuildInfo;
import app.core.base.AppSettings;
import app.core.model.fonts.FontFace;
import app.core.model.fonts.FontFaceSet;
import app.core.model.styles.KeyboardLayout;
import app.core.base.util.TextUtils2;

/** Manages the loading of fonts. */
public enum FontManager {
  INSTANCE;

  // Our cache of currently loaded fonts.
  private Map<String, Typeface> mLookup = new HashMap<>();

  /** Private constructor - uses enumeration for singleton pattern. */
  FontManager() {}

  /**
   * Gets the typeface for the given font, if it has been cached using putTypefaceInCache() Returns
   * null if it's not present in the cache.
   */
  private Typeface getTypefaceFromCache(FontFace fontFace) {
    // The cache key joins family and file name with no separator, and always uses the face's own
    // family, never the "b"-suffixed name it was registered under.
    return mLookup.get(fontFace.getFamily() + fontFace.getFileName());
  }

  /**
   * Gets the typeface for the specified font by adding the font resource to Grandroid.
   *
   * @param context Current application context
   * @param fontFamily Font family name to register the font under
   * @param fontFace Font to load
   * @return Typeface associated with the font resource
   */
  private Typeface getTypefaceFromGrandroid(
      Context context, String fontFamily, FontFace fontFace) {
    String fontFilename = getFontFilename(context, fontFace.getFileName());

    // Graphite takes the bold flag as an int: 1 for bold, 0 otherwise.
    int bold = fontFace.isBold() ? 1 : 0;
    String weight = fontFace.getWeight();
    String style = fontFace.getStyle();

    return Graphite.addFontResource(
        context.getAssets(), fontFilename, fontFamily, bold, weight, style);
  }

  /**
   * Styles whose names start with "ui." are left out of the bold-family rewrite in
   * processStylesForGrandroid.
   */
  private static boolean isUserInterfaceStyle(String styleName) {
    return styleName.startsWith("ui.");
  }

  /**
   * Caches the typeface associated with the given font face.
   *
   * @param fontFace Font face the typeface belongs to
   * @param typeface Loaded typeface to be cached
   */
  private void putTypefaceInCache(FontFace fontFace, Typeface typeface) {
    mLookup.put(fontFace.getFamily() + fontFace.getFileName(), typeface);
  }

  /** Forces the font cache to be emptied. */
  public void clearCache() {
    mLookup.clear();
  }

  /**
   * Resolves the file name of the given font within the "fonts" folder.
   *
   * @param context Current application context
   * @param primaryFontName Font file name to resolve
   * @return Resolved font file name
   */
  public String getFontFilename(Context context, String primaryFontName) {
    return FontPaths.resolvePath(context, primaryFontName, "fonts");
  }

  /**
   * Get the font weight (bold/non-bold) for the given KeyboardLayout
   *
   * @param buildInfo Current application build information
   * @param keyboard Current KeyboardLayout
   */
  public int getFontWeight(AppBuildInfo buildInfo, KeyboardLayout keyboard) {
    // Only a "font-weight" of "bold", in any case, gives Typeface.BOLD. A missing layout, an empty
    // value or any other value gives NORMAL.
    int fontWeight = Typeface.NORMAL;
    String keyboardFontWeight = keyboard != null ? keyboard.getValue("font-weight") : "";
    if (TextUtils2.isNotEmpty(keyboardFontWeight)) {
      fontWeight = keyboardFontWeight.equalsIgnoreCase("bold") ? Typeface.BOLD : Typeface.NORMAL;
    }
    return fontWeight;
  }

  /**
   * Retrieves the Typeface of the interface font to use.
   *
   * @param buildInfo Current application build information
   * @param styleId Name of the style Id of the view to get the interface font for.
   * @param context Current application context
   */
  public Typeface getTypefaceUsingInterfaceFont(AppBuildInfo buildInfo, String styleId, Context context) {
    KeyboardLayout keyboard = buildInfo.getAppSettings().getInterfaceStyle(styleId);
    return loadFontTypeface(context, buildInfo, keyboard);
  }

  /**
   * Loads from cache, otherwise loads and caches, (if possible) the font typeface that is
   * associated with the specified KeyboardLayout style.
   *
   * @param context Current application context
   * @param buildInfo Current application build information
   * @param keyboard Current KeyboardLayout
   * @return Typeface for the specified font, or null if it couldn't be loaded
   */
  public Typeface loadFontTypeface(Context context, AppBuildInfo buildInfo, KeyboardLayout keyboard) {
    // With no layout, all three values are empty, so the font is treated as the system font and
    // null is returned.
    String fontFamily = keyboard != null ? keyboard.getValue("font-family") : "";
    String fontWeight = keyboard != null ? keyboard.getValue("font-weight") : "";
    String fontStyle = keyboard != null ? keyboard.getValue("font-style") : "";

    return loadFontTypeface(context, buildInfo, fontFamily, fontWeight, fontStyle);
  }

  /**
   * Loads from cache, otherwise loads and caches, (if possible) the font typeface that is
   * associated with the specified style name.
   *
   * @param context Current application context
   * @param buildInfo Current application build information
   * @param styleName Style name of font to load
   * @return Typeface for the specified font, or null if it couldn't be loaded
   */
  public Typeface loadFontTypeface(Context context, AppBuildInfo buildInfo, String styleName) {
    KeyboardLayout keyboard = buildInfo.getAppSettings().getFontStore().get(styleName);
    return loadFontTypeface(context, buildInfo, keyboard);
  }

  /**
   * Loads from cache, otherwise loads and caches, (if possible) the font typeface that is
   * associated with the specified font family, font weight and style.
   *
   * @param context Current application context
   * @param buildInfo Current application build information
   * @param inputFontFamily Font family
   * @param fontWeight Font weight
   * @param fontStyle Font style
   * @return Typeface for the specified font, or null if it couldn't be loaded
   */
  public Typeface loadFontTypeface(Context context, AppBuildInfo buildInfo, String inputFontFamily,
                                   String fontWeight, String fontStyle) {
    Typeface typeface = null;
    AppSettings appSettings = buildInfo.getAppSettings();
    // An empty family or "system" (in any case) means the platform default. Null is returned and
    // nothing is cached.
    boolean isSystemFont = TextUtils2.isEmpty(inputFontFamily)
        || inputFontFamily.equalsIgnoreCase("system");
    if (!isSystemFont) {
      FontFace fontFace = appSettings.getFormatConfig().findFace(inputFontFamily, fontWeight, fontStyle);
      if (fontFace != null) {
        String fontFilename = getFontFilename(context, fontFace.getFileName());
        // The file name is resolved before the cache lookup so the error log below can name it.
        typeface = getTypefaceFromCache(fontFace);
        if (typeface == null) {
          // If the font hasn't been loaded, load it then add to the cache.
          String fontFamily = fontFace.getFamily();


          if (appSettings.isGrandroidLoaded()) {
            try {
              // A family with more than one face registers its bold face under the family name
              // plus "b", e.g. "Charis" becomes "Charisb". This keeps Graphite from merging
              // weights, and it matches the rename that processStylesForGrandroid applies to bold
              // styles.
              if(appSettings.getFormatConfig().countFamily(fontFamily)>1 && fontWeight.equals("bold"))
                fontFamily+="b";  // bold faces of multi-weight families use a distinct name

              typeface = getTypefaceFromGrandroid(context, fontFamily, fontFace);

            } catch (Throwable e) {
              Log.e("grandroid", "Failed to add font resource: " + fontFilename);
            }
          }

              // This fallback runs when Graphite is not loaded, when it failed, or when it
              // returned null.
              if (typeface == null) {
                typeface = FontLoader.load(context, fontFilename);
              }
              // Only successful loads are cached, so a font that fails is tried again on every
              // call.
              if (typeface != null) {
                putTypefaceInCache(fontFace, typeface);
              }

        }
      }
    }
    return typeface;
  }

  /**
   * Builds the four-face set for a family. The normal face is always requested; each other slot is
   * filled only if the family defines that face, and otherwise keeps FontSet's default.
   */
  public FontSet loadFontTypefaces(Context context,
                                   AppBuildInfo buildInfo,
                                   String fontFamily) {
    FontSet fontSet = new FontSet();
    Typeface typeface;
    AppSettings appSettings = buildInfo.getAppSettings();
    FontFaceSet faceSet = appSettings.getFormatConfig();

    typeface = loadFontTypeface(context, buildInfo, fontFamily,
        "normal", "normal");
    fontSet.setNormal(typeface);

    if (faceSet.hasFace(fontFamily, "bold",
        "normal")) {
      typeface = loadFontTypeface(context, buildInfo, fontFamily,
          "bold", "normal");
      fontSet.setBold(typeface);
    }
    if (faceSet.hasFace(fontFamily, "normal",
        "italic")) {
      typeface = loadFontTypeface(context, buildInfo, fontFamily,
          "normal", "italic");
      fontSet.setItalic(typeface);
    }
    if (faceSet.hasFace(fontFamily, "bold",
        "italic")) {
      typeface = loadFontTypeface(context, buildInfo, fontFamily,
          "bold", "italic");
      fontSet.setBoldItalic(typeface);
    }

    return fontSet;
  }

  /**
   * Loads (if possible), and initialises the Grandroid font library
   *
   * @param context Current application context
   * @param buildInfo Current application build information
   * @return True if load was successful, false otherwise
   */
  public boolean loadGrandroidAndInitialiseFonts(Context context, AppBuildInfo buildInfo) {
    // The order matters. The library is loaded first, then style families are renamed, then faces
    // are registered. Any failure in these steps makes the method return false, and the steps that
    // ran before the failure are not undone.
    boolean loaded = false;
    try {
      Graphite.loadGraphite();
      processStylesForGrandroid(buildInfo.getAppSettings());
      loadWebViewFontsForGraphite(context, buildInfo);
      loaded = true;
    } catch (Throwable e) {
      Log.e("grandroid", "Failed to load Grandroid: " + e.getMessage());
    }
    return loaded;
  }

  /**
   * Registers (if possible) each font face with Graphite, skipping faces that are already cached.
   *
   * @param context Current application context
   * @param buildInfo Current application build information
   */
  public void loadWebViewFontsForGraphite(Context context, AppBuildInfo buildInfo) {
    AppSettings appSettings = buildInfo.getAppSettings();
    for (FontFace fontFace : appSettings.getFormatConfig()) {
      try {
        // Faces already in the cache are skipped, so calling this again registers only faces that
        // failed or were not yet seen.
        if (getTypefaceFromCache(fontFace) == null) {
          String fontFamily = fontFace.getFamily();

          // Ensure different font weights are added using different names
          if(appSettings.getFormatConfig().countFamily(fontFamily)>1 && fontFace.getProperty("font-weight").equals("bold"))
            fontFamily+="b";

          Typeface typeface = getTypefaceFromGrandroid(context, fontFamily, fontFace);
          if (typeface != null) {
            putTypefaceInCache(fontFace, typeface);
          }

        }
      } catch (Throwable e) {
        // One face failing is logged, and the loop goes on with the rest.
        Log.e("grandroid", "Failed to add font resource: " + fontFace.getFileName());
      }
    }
  }

  /**
   * Adjusts the bold properties of all non-'ui' styles for Graphite, if any fonts are defined.
   *
   * @param appSettings Current App Settings
   */
  public void processStylesForGrandroid(AppSettings appSettings) {
    // This does nothing when no fonts are defined. Otherwise the "body" style must exist, because
    // its family is the default for styles that set none.
    if (appSettings.getFormatConfig().hasFonts()) {
      String defaultFontFamily = appSettings.getFontStore().get("body").getValue("font-family");
      for (KeyboardLayout style : appSettings.getFontStore()) {
        if (!isUserInterfaceStyle(style.getName())) {
          processStylesForGrandroid(appSettings, style, defaultFontFamily);
        }
      }
    }
  }

  /**
   * Process the given KeyboardLayout's bold properties for Graphite if required
   *
   * @param appSettings Current App Settings
   * @param keyboard Current KeyboardLayout
   * @param defaultFontFamily Default font family to use
   */
  private void processStylesForGrandroid(AppSettings appSettings, KeyboardLayout keyboard,
      String defaultFontFamily) {
    String fontWeight = keyboard.getValue("font-weight");
    if (TextUtils2.isNotEmpty(fontWeight) && fontWeight.equals("bold")) {
      String fontFamily = keyboard.getValue("font-family");
      if (TextUtils2.isEmpty(fontFamily)) {
        fontFamily = defaultFontFamily;
      }
      if (TextUtils2.isNotEmpty(fontFamily)) {
        int weightCount = appSettings.getFormatConfig().countFamily(fontFamily);
        if (weightCount > 1) {
          // This changes the stored style in place. The suffix is appended to the current value,
          // so running a second pass on the same settings would give "...bb".
          keyboard.setValue("font-family", fontFamily+"b");
        }
      }
    }
  }
  /**
   * Initialise the specified text view to be able to display its text.<br>
   * Loads the typeface associated with the specified KeyboardLayout, and sets the view to
   * use it to display its text
   *
   * @param buildInfo Current application build information
   * @param view View object to set the details of, if possible
   * @param fontLayout Current KeyboardLayout
   * @param context Current application context
   */
  public void setFontDetails(AppBuildInfo buildInfo, TextView view,
                             KeyboardLayout fontLayout,
                             Context context) {

    Typeface typeface = loadFontTypeface(context, buildInfo, fontLayout);
    setFontDetails(buildInfo, view, fontLayout, typeface);
  }


  public void setFontDetails(AppBuildInfo buildInfo, TextView view, KeyboardLayout fontLayout, Typeface typeface) {
    if (view != null) {
      AppSettings appSettings = buildInfo.getAppSettings();
       // The typeface may be null. The weight from the layout is applied either way.
       view.setTypeface(typeface, getFontWeight(buildInfo, fontLayout));

      // Sizes are in sp. A missing layout or a size of zero or less leaves the view's size
      // unchanged.
      int fontSize = fontLayout != null ? fontLayout.getIntValue("font-size") : 0;
      if (fontSize > 0) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
      }

      // Color.parseColor throws IllegalArgumentException for a value it cannot parse.
      String fontColour = appSettings.resolveValue(fontLayout, "color");
      if (TextUtils2.isNotEmpty(fontColour)) {
        view.setTextColor(Color.parseColor(fontColour));
      }
    }
  }

  public void setFontDetails(AppBuildInfo buildInfo, TextView view, String styleName, Context context) {
    setFontDetails(buildInfo, view, styleName, loadFontTypeface(context, buildInfo, styleName));
  }

  public void setFontDetails(AppBuildInfo buildInfo, TextView view, String styleName, Typeface typeface) {
    KeyboardLayout fontLayout = buildInfo.getAppSettings().getFontStore().get(styleName);
    setFontDetails(buildInfo, view, fontLayout, typeface);
  }
}
