/*
 * Builds a keyboard model from an XML layout resource. The constructor pulls parser events one at
 * a time: parseKeyboard sets keyboard-wide defaults, parseRow creates each row and parseKey
 * creates each key. Keys are placed left to right and rows top to bottom from running x and y
 * offsets. Rows flagged as number rows, together with their keys, are dropped when compactMode is
 * set or the show_numbers_row preference is false. Row height always comes from the portrait or
 * landscape height preference rather than the XML, while DimensionParser resolves width and gap
 * attributes against the screen width. Keys and rows hold a back reference to this layout, and
 * keys collects every placed key in document order.
 */
package app.keyboard.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.util.Xml;

import app.ads.nativecache.KeyboardContextUtils;
import attrs.KeyboardAttrs;
import multimedia.custom.keyboard.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class KeyboardLayout {
    /**
     * Gap for rows whose tag gives none; stays 0 unless the Keyboard tag sets one.
     */
    public int defaultHorizontalGap;
    /**
     * Width for keys without a width attribute; starts at a tenth of the screen width, e.g. 108 px
     * on a 1080 px screen.
     */
    public int defaultKeyWidth;
    /**
     * Taken from the display width, so fraction attributes resolve against the full screen width.
     */
    public int keyboardWidth;
    /**
     * Raised to the largest running x seen at any key end tag during parsing.
     */
    public int keyboardHeight;
    /**
     * Every placed key from all kept rows, in document order.
     */
    public final ArrayList<Key> keys;
    public int rowHeight;
    public final ArrayList<KeyboardRow> rows;
    /**
     * Changed only through setShiftState, which reports whether the value actually changed.
     */
    public ShiftState shiftState;
    /**
     * Sum of the heights of the kept rows whose end tag was reached.
     */
    public int totalHeight;

    /**
     * Chooses the icon for keys with code -4; the constructor argument replaces the initial 1
     * before any key is parsed.
     */
    public int mode;
    public boolean compactMode;

    /**
     * The defaults set below apply until a Keyboard tag is read, and parseRow and parseKey fall
     * back to them, so they must be in place before the parse loop starts.
     */
    public KeyboardLayout(Context context, int layoutResId, int mode, boolean compactMode) {
        X5.i.f("context", context);
        this.shiftState = ShiftState.OFF;  // Define caps como false por padrão
        this.mode = 1;  // Define 1 como o modo por padrão
        this.rows = new ArrayList();
        this.keyboardWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.defaultKeyWidth = this.keyboardWidth / 10;
        this.defaultHorizontalGap = 0;
        // Row height starts equal to the default key width until parseKeyboard replaces it from
        // the preferences.
        this.rowHeight = this.defaultKeyWidth;
        this.compactMode = compactMode;

        // Lê a porcentagem de altura do SharedPreferences (o valor não é usado)
        KeyboardContextUtils.createDeviceStore(context).prefs.getInt("height_percentage", 100);

        this.keys = new ArrayList();
        this.mode = mode;

        XmlResourceParser parser = context.getResources().getXml(layoutResId);
        X5.i.e("getXml(...)", parser);

        // x is the running left offset inside the current row and y is the current row's top;
        // inKey and inRow record whether the next end tag closes a placed key or a kept row.
        int x = 0;
        int y = 0;
        boolean inRow = false;
        boolean inKey = false;
        Resources res = context.getResources();
        KeyboardRow currentRow = null;
        Key currentKey = null;

        try {
            // Event codes follow XmlPullParser: 1 ends the document, 2 opens a tag and 3 closes
            // one, and any other event is ignored.
            while (true) {
                int type = parser.next();
                if (type == 1) {
                    break;
                }
                if (type == 2) {
                    String tagName = parser.getName();
                    if (tagName != null) {
                        // The switch is on the tag name's hash, and each case confirms the name
                        // with equals, so another tag with a matching hash does nothing.
                        switch (tagName.hashCode()) {
                            case 75327:
                                if (!tagName.equals("Key")) {
                                    break;
                                } else {
                                    // Se estiver no modo compacto, ignore todas as linhas com numbersRow = true
                                    if (compactMode && currentRow != null && currentRow.numbersRow) {
                                        // Breaking here leaves inKey false, so this key's end tag
                                        // adds no width.
                                        break;
                                    }

                                    // Verifica o estado da SharedPreferences antes de criar a tecla
                                    if (currentRow != null && currentRow.numbersRow && !KeyboardContextUtils.createDeviceStore(context).prefs.getBoolean("show_numbers_row", true)) {
                                        break; // Se a linha numérica não deve ser mostrada, pule a criação das teclas
                                    }

                                    X5.i.c(res);
                                    X5.i.c(currentRow);
                                    // Placed at the current x and y; parseKey then moves the key's
                                    // left edge right by its own gap.
                                    currentKey = parseKey(res, currentRow, x, y, parser);

                                    boolean showNumbersRow = KeyboardContextUtils.createDeviceStore(context).prefs.getBoolean("show_numbers_row", true);

                                    // When number rows are shown, digits are stripped from every
                                    // key label: "1q" becomes "q" and "123" becomes an empty
                                    // label.
                                    if (showNumbersRow) {
                                        if (currentKey.label != null) {
                                            Pattern pattern = Pattern.compile("\\d+");
                                            X5.i.e("compile(...)", pattern);
                                            CharSequence charSequence = currentKey.label;
                                            String stripped = pattern.matcher(charSequence).replaceAll("");
                                            X5.i.e("replaceAll(...)", stripped);
                                            currentKey.label = stripped;
                                        } else {
                                            currentKey.label = null;
                                        }

                                        // Se o label ficar vazio após a remoção de números, remove o popup também
                                        if (currentKey.label == null || currentKey.label.length() == 0) {
                                            currentKey.popupResId = 0;
                                        }
                                    }

                                    ArrayList keyList = this.keys;
                                    X5.i.c(keyList);
                                    keyList.add(currentKey);

                                    // Code -4 gets its icon from mode, replacing any icon from the
                                    // XML; e.g. mode 4 gives the barcode icon, and an unlisted
                                    // mode such as 1 gives the done icon.
                                    if (currentKey.code == -4) {
                                        // Seleciona o ícone correto com base no modo atual do teclado
                                        int iconResId;
                                        switch (this.mode) {
                                            case 2:
                                                iconResId = R.drawable.sym_keyboard_return;
                                                break;
                                            case 3:
                                                iconResId = R.drawable.ic_arrow_right_24px;
                                                break;
                                            case 4:
                                                iconResId = R.drawable.ic_scan_barcode_24px;
                                                break;
                                            case 5:
                                                iconResId = R.drawable.sym_keyboard_return;
                                                break;
                                            default:
                                                iconResId = R.drawable.sym_keyboard_done;
                                                break;
                                        }
                                        currentKey.icon = context.getResources().getDrawable(iconResId, context.getTheme());
                                    }

                                    // currentRow is the most recently parsed row, so the key also
                                    // goes into that row's own list.
                                    currentRow.rowKeys.add(currentKey);
                                    inKey = true;
                                    break;
                                }
                            case 82362:
                                if (!tagName.equals("Row")) {
                                    break;
                                } else {
                                    X5.i.c(res);
                                    // currentRow is replaced even when this row is then skipped,
                                    // so the key checks above see the skipped row's numbersRow
                                    // flag.
                                    currentRow = parseRow(context, res, parser);

                                    // Se o modo compacto estiver ativado e a linha for do tipo numbersRow,
                                    // ignoramos completamente (não adicionamos à lista rows)
                                    if (compactMode && currentRow.numbersRow) {
                                        break;
                                    }

                                    if (currentRow.numbersRow && !KeyboardContextUtils.createDeviceStore(context).prefs.getBoolean("show_numbers_row", true)) {
                                        break; // Se não for para mostrar, apenas pula a linha
                                    }

                                    ArrayList rowList = this.rows;
                                    rowList.add(currentRow);

                                    // Only kept rows reset x and set inRow, so a skipped row adds
                                    // no height to y.
                                    inRow = true;
                                    x = 0;
                                    break;
                                }
                            case 568383495:
                                if (!tagName.equals("Keyboard")) {
                                    break;
                                } else {
                                    X5.i.c(res);
                                    // Keyboard defaults must be read before the first Row tag,
                                    // since parseRow and parseKey fall back to them.
                                    parseKeyboard(context, res, parser);
                                    break;
                                }
                        }
                    }
                } else if (type == 3) {
                    // A key end tag advances x by width plus gap, e.g. width 108 and gap 4 move x
                    // from 0 to 112; a row end tag moves y down by that row's height.
                    if (inKey) {
                        X5.i.c(currentKey);
                        x += currentKey.width + currentKey.gap;
                        if (x > this.keyboardHeight) {
                            this.keyboardHeight = x;
                        }
                        inKey = false;
                    } else if (inRow) {
                        X5.i.c(currentRow);
                        y += currentRow.rowHeight;
                        inRow = false;
                    }
                }
            }
        } catch (Exception e) {
            // Um erro de leitura encerra o layout com o que já foi lido
        } finally {
            parser.close();
        }
        this.totalHeight = y;
    }

    /**
     * Creates a key at (x, y) from the row's defaults, then overrides them from the tag's
     * attributes. The row must already have its keyboard set, because the width attribute is
     * resolved against key.keyboard.keyboardWidth.
     */
    public static Key parseKey(Resources res, KeyboardRow row, int x, int y, XmlResourceParser parser) {
        Key key = new Key(row);
        key.left = x;
        key.top = y;

        TypedArray a = res.obtainAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.layoutAttrs);
        X5.i.c(a);
        int keyboardWidth = key.keyboard.keyboardWidth;

        // The width attribute may be a dimension or a fraction of the keyboard width, e.g. 10%p on
        // a 1080 px screen gives 108 px; if it is absent, the row default is kept.
        int width = DimensionParser.readDimension(a, 2, keyboardWidth, row.defaultKeyWidth);
        key.width = width;
        // Height always equals the row height; the key tag cannot change it.
        key.height = row.rowHeight;
        int readDimension = DimensionParser.readDimension(a, 0, keyboardWidth, row.rowGap);
        key.gap = readDimension;
        // The gap sits to the left of the key, so left moves by it, and the constructor later
        // advances x by width plus gap.
        key.left += readDimension;
        a.recycle();

        TypedArray attributes = res.obtainAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.keyAttrs);
        CharSequence charSequence = attributes.getText(4);
        if (charSequence == null) {
            charSequence = "";
        }
        key.text = charSequence;
        key.code = attributes.getInt(0, 0);
        // With text but no code, the code becomes the first character, e.g. text "a" gives 97;
        // with both absent the code stays 0.
        if (key.text.length() > 0 && key.code == 0) {
            key.code = key.text.charAt(0);
        }
        key.label = attributes.getText(5);
        key.popupResId = attributes.getResourceId(6, 0);
        key.modifier = attributes.getBoolean(1, false);
        key.edgeFlags = attributes.getInt(2, 0);
        Drawable drawable = attributes.getDrawable(3);
        key.icon = drawable;
        // Icon bounds are set to the drawable's intrinsic size, anchored at 0,0; the preview icon
        // below is handled the same way.
        if (drawable != null) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            Drawable currentIcon = key.icon;
            X5.i.c(currentIcon);
            drawable.setBounds(0, 0, intrinsicWidth, currentIcon.getIntrinsicHeight());
        }
        key.previewIcon = attributes.getDrawable(7);
        Drawable previewIcon = key.previewIcon;
        if (previewIcon != null) {
            previewIcon.setBounds(0, 0, previewIcon.getIntrinsicWidth(), previewIcon.getIntrinsicHeight());
        }
        // Popup characters default to an empty string, so after parseKey the field is not null.
        String string = attributes.getString(8);
        if (string == null) {
            string = "";
        }
        key.popupCharacters = string;
        attributes.recycle();
        return key;
    }

    /**
     * Builds a row tied to this layout. Key width and gap come from the tag, falling back to the
     * keyboard defaults, while height always comes from the preferences.
     */
    public final KeyboardRow parseRow(Context context, Resources res, XmlResourceParser parser) {
        X5.i.f("context", context);
        KeyboardRow row = new KeyboardRow();
        row.rowKeys = new ArrayList();
        row.keyboard = this;
        TypedArray a = res.obtainAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.layoutAttrs);
        X5.i.c(a);
        int readDimension = DimensionParser.readDimension(a, 2, this.keyboardWidth, this.defaultKeyWidth);
        row.defaultKeyWidth = readDimension;

        // Portrait height is 50 dp plus 10 dp per preference step, and landscape height is 40 dp
        // plus 4 dp per step; e.g. step 3 gives 80 dp in portrait and 52 dp in landscape, and an
        // unset step counts as 0.
        float finalHeightDp = (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                ? KeyboardContextUtils.createDeviceStore(context).prefs.getInt("KEY_PORTRAIT_HEIGHT", 0) * 10 + 50f  // altura em retrato
                : KeyboardContextUtils.createDeviceStore(context).prefs.getInt("KEY_LANDSCAPE_HEIGHT", 0) * 4 + 40f; // altura em paisagem
        row.rowHeight = KeyboardContextUtils.dpToPx(context, finalHeightDp);

        int horizontalGap = this.defaultHorizontalGap;
        row.rowGap = DimensionParser.readDimension(a, 0, this.keyboardWidth, horizontalGap);
        // A true value marks a number row, which the constructor may drop together with its keys.
        row.numbersRow = a.getBoolean(1, false);
        a.recycle();
        return row;
    }

    /**
     * Reads the Keyboard tag's defaults; an absent width falls back to a tenth of the keyboard
     * width and an absent gap to zero.
     */
    public final void parseKeyboard(Context context, Resources res, XmlResourceParser parser) {
        TypedArray a = res.obtainAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.layoutAttrs);
        X5.i.c(a);
        this.defaultKeyWidth = DimensionParser.readDimension(a, 2, this.keyboardWidth, this.keyboardWidth / 10);

        // Uses the same height formula as parseRow, so rowHeight matches the height every row
        // gets.
        float finalHeightDp = (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                ? KeyboardContextUtils.createDeviceStore(context).prefs.getInt("KEY_PORTRAIT_HEIGHT", 0) * 10 + 50f  // altura em retrato
                : KeyboardContextUtils.createDeviceStore(context).prefs.getInt("KEY_LANDSCAPE_HEIGHT", 0) * 4 + 40f; // altura em paisagem
        this.rowHeight = KeyboardContextUtils.dpToPx(context, finalHeightDp);

        this.defaultHorizontalGap = DimensionParser.readDimension(a, 0, this.keyboardWidth, 0);
        a.recycle();
    }

    /** setShiftState under the name the input method calls. */
    public final boolean applyShiftState(ShiftState state) {
        return setShiftState(state);
    }

    /**
     * Returns true only when the state actually changes; setting the current state again returns
     * false and leaves everything as it was.
     */
    public final boolean setShiftState(ShiftState state) {
        X5.i.f("shiftState", state);

        // Verifica se o estado foi alterado antes de atualizar
        if (this.shiftState != state) {
            this.shiftState = state;
            return true;
        }
        return false;
    }

    public static final class DimensionParser {
        /**
         * Resolves an attribute to pixels. An absent value gives defValue, type 5 (TYPE_DIMENSION)
         * becomes a whole pixel offset, and type 6 (TYPE_FRACTION) is taken of base and rounded,
         * e.g. 25%p of 1080 gives 270. Any other type, such as a plain integer, gives defValue.
         */
        public static int readDimension(TypedArray a, int index, int base, int defValue) {
            TypedValue peekValue = a.peekValue(index);
            if (peekValue == null) {
                return defValue;
            }
            int type = peekValue.type;
            if (type != 5) {
                return type == 6 ? Math.round(a.getFraction(index, base, base, defValue)) : defValue;
            }
            int dimensionPixelOffset = a.getDimensionPixelOffset(index, defValue);
            return dimensionPixelOffset;
        }
    }

    /**
     * Geometry is in pixels from the layout's top-left corner, and left already includes the gap.
     */
    public static final class Key {
        public final KeyboardLayout keyboard;
        public int gap;
        public int height;
        public int left;
        public int top;
        public int width;
        public int code;
        public CharSequence label;
        public CharSequence text;
        public Drawable icon;
        public int popupResId;
        public int edgeFlags;
        public boolean modifier;
        public boolean sticky;
        public Drawable previewIcon;
        public String popupCharacters;

        /**
         * Starts with the row's height, width and gap, which parseKey then overrides from the tag.
         */
        public Key(KeyboardRow row) {
            this.text = "";
            this.popupCharacters = "";
            this.keyboard = row.keyboard;
            this.height = row.rowHeight;
            this.width = row.defaultKeyWidth;
            this.gap = row.rowGap;
        }

        /**
         * Returns a string resource for each special code listed and for 32, and the key's text
         * for -3 and any other code, which may be empty.
         */
        public final CharSequence getLabel(Context context) {
            switch (this.code) {
                case -6:
                    String skipLabel = context.getString(R.string.label_skip_key);
                    X5.i.e("getString(...)", skipLabel);
                    return skipLabel;
                case -5:
                    String goLabel = context.getString(R.string.label_go_key);
                    X5.i.e("getString(...)", goLabel);
                    return goLabel;
                case -4:
                    String searchLabel = context.getString(R.string.label_search_key);
                    X5.i.e("getString(...)", searchLabel);
                    return searchLabel;
                case -3:
                default:
                    return this.text;
                case -2:
                    String backspaceLabel = context.getString(R.string.label_backspace_key);
                    X5.i.e("getString(...)", backspaceLabel);
                    return backspaceLabel;
                case -1:
                    String shiftLabel = context.getString(R.string.label_shift_key);
                    X5.i.e("getString(...)", shiftLabel);
                    return shiftLabel;
                case 32:
                    String spaceLabel = context.getString(R.string.label_space_key);
                    X5.i.e("getString(...)", spaceLabel);
                    return spaceLabel;
            }
        }

        /**
         * The vertical test includes the top edge and excludes the bottom edge. Edge flag bit 1
         * also accepts points left of the key and bit 2 points right of it; e.g. with left 100 and
         * width 50, x = 20 falls inside only when bit 1 is set.
         */
        public final boolean containsPoint(int x, int y) {
            // As flags de borda estendem a área de toque para fora da tecla
            boolean leftEdge = (this.edgeFlags & 1) > 0;
            boolean rightEdge = (this.edgeFlags & 2) > 0;
            int keyLeft = this.left;
            if ((x >= keyLeft || (leftEdge && x <= keyLeft + this.width))
                    && (x < this.width + keyLeft || (rightEdge && x >= keyLeft))) {
                int keyTop = this.top;
                return y >= keyTop && y <= keyTop + this.height && y < this.height + keyTop;
            }
            return false;
        }
    }

    /**
     * Holds one row's key defaults and its keys in order; keyboard must be set before the row is
     * passed to parseKey.
     */
    public static final class KeyboardRow {
        public KeyboardLayout keyboard;
        public int defaultKeyWidth;
        public boolean numbersRow;
        public int rowGap;
        public int rowHeight;
        public ArrayList<Key> rowKeys;
    }
}
