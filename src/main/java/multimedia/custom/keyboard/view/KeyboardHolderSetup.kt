/*
 * Loads the saved theme, then, on the main thread, builds the keyboard's list adapters when
 * isHolamKeyboard is false, wires click and touch listeners, and paints views, adapters and key
 * text from the theme. Each adapter starts with -1 in its style fields, and only the theme block
 * here replaces them. The theme block must run after the adapters exist, because it updates only
 * the non-null ones. It ends by creating the sound pool, loading the key sound and redrawing.
 * binding is assigned last.
 */
package multimedia.custom.keyboard.view

import keyboard.adapters.CategoryAdapter3
import keyboard.adapters.ColorAdapter
import keyboard.adapters.EmojiCategoryAdapter
import keyboard.adapters.FontAdapter2
import keyboard.adapters.IconAdapter
import keyboard.adapters.ImageFileAdapter
import keyboard.adapters.KeyboardMenuAdapter
import keyboard.adapters.StickerAdapter2
import keyboard.adapters.TextAdapter
import keyboard.adapters.TextImageAdapter
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.media.SoundPool
import app.binding.KeyboardLayoutBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.click.ButtonClickListener
import app.click.ClickHandler
import app.click.EmojiClickListener
import app.click.FlagAwareClickListener
import app.click.KeyRepeatTouchListener
import app.click.KeyTouchDispatcher
import app.click.KeyboardResetClickListener
import app.click.KeyboardToggleClickListener
import app.click.KeyboardWidthClickListener
import app.click.ResetStyleClickListener
import app.click.ToggleClickListener
import app.click.ViewClickListener
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.model.BgType
import multimedia.custom.keyboard.model.KeyboardMenuModel
import multimedia.custom.keyboard.model.ThemeJsonDataModel
import app.ads.nativecache.KeyboardContextUtils
import app.ads.nativecache.ThemeUtils

/**
 * Anything that touches views runs inside withContext(Dispatchers.Main). The theme read before
 * that switch runs on whatever dispatcher the caller uses. When isHolamKeyboard is true, no
 * adapter is created here, and the adapter fields keep their earlier values.
 */
suspend fun MyKeyboardView.setupKeyboardHolder(
    binding: KeyboardLayoutBinding,
    isHolamKeyboard: Boolean
) {

    // The theme JSON comes from the store created for mContext and is parsed with
    // jsonParser. The nullable cast lets a null parse result leave themeJsonDataModel null,
    // which skips the whole styling block below.
    themeJsonDataModel = mContext.run {
        KeyboardContextUtils.createDeviceStore(this)
    }.run {
        jsonParser.fromJson(getThemeJson(), ThemeJsonDataModel::class.java)
    } as ThemeJsonDataModel?

    withContext(Dispatchers.Main) {
        // footerLayout is assigned on every call, whether or not adapters are built.
        footerLayout = binding.footerLayout
        // Adapters are only created when the holder is set up for the first time
        if (isHolamKeyboard.not()) {
            // This adapter is fed from the shared MyKeyboardView.keyLabelList, and its callback
            // object holds a reference back to this view.
            textImageAdapter = TextImageAdapter(
                mContext,
                MyKeyboardView.keyLabelList,
                ViewClickForwarder(this@setupKeyboardHolder)
            ).apply {
                // For colour fields, -1 is Color.WHITE as a packed ARGB int. Colours therefore
                // stay white until a parsed theme overwrites them in the block below.
                startColor = -1
                endColor = -1
                textColor = -1
            }
            binding.recyclerEight.adapter = textImageAdapter

            fontAdapter = FontAdapter2(
                mContext,
                KeyboardViewHolder(this@setupKeyboardHolder)
            ).apply {
                normalBackground = -1
                selectedBackground = -1
                normalTextColor = -1
                selectedTextColor = -1
                cornerRadius = -1
            }

            binding.recyclerThree.adapter = fontAdapter

            // Entries are appended, not replaced, so running this branch twice on the same view
            // doubles the menu. The order here fixes each item's position in menuAdapter.
            menuList.apply {
                add(KeyboardMenuModel(R.drawable.ic_menu_theme, "Theme"))
                add(KeyboardMenuModel(R.drawable.ic_keyboard_icon, "DIY"))
                add(KeyboardMenuModel(R.drawable.ic_setting, "Setting"))
                add(KeyboardMenuModel(R.drawable.ic_language, "Language"))
                add(KeyboardMenuModel(R.drawable.ic_text, "Text style"))
                add(KeyboardMenuModel(R.drawable.ic_keypad, "Text art"))
                add(KeyboardMenuModel(R.drawable.ic_emoji, "Sticker"))
            }


            // Inside this branch isHolamKeyboard is always false, so TabSwitchState always
            // receives false from here.
            menuAdapter = KeyboardMenuAdapter(
                mContext,
                menuList,
                TabSwitchState(isHolamKeyboard, this@setupKeyboardHolder, binding)
            ).apply {
                rippleStart = -1
                rippleEnd = -1
                tintColor = -1
            }
            binding.menuRecycler.adapter = menuAdapter

            // Three icon resources are appended in this order. As with menuList, repeated calls
            // append duplicates.
            iconList.apply {
                add(R.drawable.ic_ribbon)
                add(R.drawable.ic_keypad)
                add(R.drawable.ic_emoji)
            }

            iconAdapter = IconAdapter(
                mContext,
                iconList,
                TabSwitcher(this@setupKeyboardHolder, binding)
            ).apply {
                selectedTint = -1
                unselectedTint = -1
                selectedBackgroundColor = -1
            }
            binding.iconRecycler.adapter = iconAdapter

            // emojiCategoryList and emojiList are not filled here. Their adapters show whatever
            // the lists hold when they are bound.
            emojiCategoryAdapter = EmojiCategoryAdapter(
                mContext,
                emojiCategoryList,
                TabPagesBinder(this@setupKeyboardHolder, binding)
            ).apply {
                selectedTint = -1
                unselectedTint = -1
                backgroundColor = -1
                rippleColor = -1
            }
            binding.emojiCategoryRecycler.adapter = emojiCategoryAdapter

            emojiAdapter = CategoryAdapter3(
                mContext,
                emojiList,
                KeyboardViewLink(this@setupKeyboardHolder)
            ).apply {
                backgroundColor = -1
                rippleColor = -1
            }
            binding.emojiRecycler.adapter = emojiAdapter

            // TextAdapter and ColorAdapter take no list argument. They are attached to their
            // recyclers further down, after both have been created.
            textAdapter = TextAdapter(mContext, TabBinder(this@setupKeyboardHolder, binding)).apply {
                normalRippleColor = -1
                selectedRippleColor = -1
                normalTextColor = -1
                selectedTextColor = -1
                rippleColor = -1
            }

            colorAdapter = ColorAdapter(mContext, KeyboardViewOwner(this@setupKeyboardHolder)).apply {
                normalColor = -1
                pressedColor = -1
                textColor = -1
            }

            binding.textRecycler.adapter = textAdapter
            binding.colorRecycler.adapter = colorAdapter

            stickerAdapter = StickerAdapter2(
                mContext,
                TabPageOwner(this@setupKeyboardHolder, binding)
            ).apply {
                tintColor = -1
            }
            binding.stickerRecycler.adapter = stickerAdapter

            imageFileAdapter = ImageFileAdapter(mContext, KeyboardViewRef(this@setupKeyboardHolder)).apply {
                rippleColor = -1
                backgroundColor = -1
            }
            binding.stickerFileRecycler.adapter = imageFileAdapter

        }

        // The listeners below are set on every call, even when the adapter branch was skipped.
        // Pairs of views share one listener class and differ only by the trailing index:
        // containerTwelve gets 0 and containerThree gets 1 for ToggleClickListener, while
        // containerTwo gets 0 and containerFour gets 1 for ViewClickListener.
        binding.containerTwelve.setOnClickListener(
            ToggleClickListener(
                isHolamKeyboard,
                this@setupKeyboardHolder,
                0
            )
        )

        binding.containerThirteen.setOnClickListener(
            FlagAwareClickListener(
                isHolamKeyboard,
                this@setupKeyboardHolder
            )
        )
        binding.containerOne.setOnClickListener(
                KeyboardWidthClickListener(
                    isHolamKeyboard,
                    this@setupKeyboardHolder
                )
        )
        // The panel that the first icon opens shows imageSeven as its way back to the keys.
        binding.imageSeven.setOnClickListener { hideStickerPanel() }

        binding.containerFive.setOnClickListener(
                ButtonClickListener(
                    isHolamKeyboard,
                    this@setupKeyboardHolder
                )
        )
        binding.containerThree.setOnClickListener(
                ToggleClickListener(
                    isHolamKeyboard,
                    this@setupKeyboardHolder, 1
                )
        )
        binding.containerFour.setOnClickListener(
                ViewClickListener(
                    isHolamKeyboard,
                    this@setupKeyboardHolder, 1
                )
        )
        binding.containerTwo.setOnClickListener(
                ViewClickListener(
                    isHolamKeyboard,
                    this@setupKeyboardHolder, 0
                )
        )
        binding.captionText.setOnClickListener(
           EmojiClickListener(
                isHolamKeyboard,
                this@setupKeyboardHolder
            )
        )


        // Of the listeners wired here, only ResetStyleClickListener also receives the layout
        // binding.
        binding.iconTwo.setOnClickListener(
                ResetStyleClickListener(
                    this@setupKeyboardHolder, 0,
                    binding
                )
        )
        binding.containerFourteen.setOnClickListener(
            KeyboardToggleClickListener(
                isHolamKeyboard,
                this@setupKeyboardHolder
            )
        )
        binding.textThree.setOnClickListener(
                ClickHandler(
                    0, this@setupKeyboardHolder
                )
        )
        // buttonThree and buttonTwo use touch listeners rather than click listeners, so they
        // receive every MotionEvent of a press instead of a single click callback.
        binding.buttonThree.setOnTouchListener(
                KeyRepeatTouchListener(
                    this@setupKeyboardHolder
                )
        )
        binding.textTwo.setOnClickListener(
            KeyboardResetClickListener(
                this@setupKeyboardHolder, 1
            )
        )
        binding.buttonTwo.setOnTouchListener(
                KeyTouchDispatcher(
                    0, this@setupKeyboardHolder
                )
        )



        // Inside apply, unqualified names resolve to the theme model first, then to MyKeyboardView
        // members such as the adapters and keyTextPaint.
        themeJsonDataModel?.apply {
            val iconBgVi = binding.iconOne
            // Only three background types change iconOne. Any other type leaves its image as it
            // was, but the brightness filter below is still applied.
            when (bgType) {
                BgType.COLOR -> {
                    // Only the first entry of bgColors is used. It must be a string that
                    // Color.parseColor accepts, such as "#RRGGBB".
                    val c = Color.parseColor(bgColors.get(0))
                    iconBgVi.setImageDrawable(ColorDrawable(c))
                    // Clearing the background resource leaves only the image drawable visible
                    // behind the keys.
                    iconBgVi.setBackgroundResource(0)
                }

                BgType.PHOTO_GIF -> {
                    // Example: bgImagePath "/data/themes/t1" and bgImageName "bg.gif" give
                    // "/data/themes/t1/bg.gif". Glide loads this file asynchronously into iconOne.
                    val path = this@apply.bgImagePath + File.separator + this@apply.bgImageName
                    try {
                        Glide.with(mContext)
                            .load(path)
                            .into(iconBgVi)
                        iconBgVi.setBackgroundResource(0)
                    } catch (e: Exception) {
                    }
                }

                BgType.GRADIENT -> {
                    val orientation = this.gradientOrientation
                    // ThemeUtils.parseColors turns the whole bgColors list into the colour array
                    // for the gradient, unlike COLOR, which reads only the first entry.
                    val keyboardBgColors = ThemeUtils.parseColors(this.bgColors)
                    val drawable = GradientDrawable(
                        orientation,
                        keyboardBgColors
                    )
                    drawable.mutate()
                    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                    iconBgVi.setImageDrawable(drawable)
                    iconBgVi.setBackgroundResource(0)
                }

                else -> {
                }
            }
            // The previous filter is cleared first, so repeated theme applications do not stack
            // brightness filters.
            iconBgVi.clearColorFilter()
            iconBgVi.setColorFilter(ThemeUtils.createBrightnessFilter(this.bgBrightness))

            val bodyBgC1 = this.exteriorColor
            val bodyBgC2 = this.accentColor
            val bodyIconColor = this.iconColor
            val iconColor = this.secondaryColor
            val rippleColor = this.interiorColor
            val footerColor = this.panelColor
            val accentColor1 = this.buttonColor
            val accentColor2 = this.cardColor

            // bodyIconColor doubles as the "selected" or foreground colour, while iconColor serves
            // as the unselected one.
            val textColor = bodyIconColor
            ThemeUtils.tintImageView(binding.imageSix, textColor)
            ThemeUtils.tintImageView(binding.imageSeven, textColor)
            ThemeUtils.tintImageView(binding.imageNine, textColor)
            ThemeUtils.tintImageView(binding.imageOne, textColor)
            ThemeUtils.tintImageView(binding.imageFive, textColor)
            ThemeUtils.tintImageView(binding.imageThree, textColor)
            ThemeUtils.tintImageView(binding.imageFour, textColor)
            ThemeUtils.tintImageView(binding.imageTwo, textColor)
            // Each adapter block follows the same pattern: set its style fields from the theme,
            // then call f(). The null-safe call skips adapters that were never created.
            menuAdapter?.apply {
                rippleStart = bodyBgC1
                rippleEnd = bodyBgC2
                tintColor = textColor
                f()
            }

            iconAdapter?.apply {
                selectedTint = textColor
                unselectedTint = iconColor
                selectedBackgroundColor = rippleColor
                f()
            }
            emojiAdapter?.apply {
                // "this." is required here. The local val rippleColor shadows the adapter property
                // inside apply, so an unqualified assignment would target the read-only local and
                // fail to compile.
                this.rippleColor = rippleColor
                backgroundColor = bodyBgC2
                f()
            }
            emojiCategoryAdapter?.apply {
                selectedTint = textColor
                unselectedTint = iconColor
                backgroundColor = footerColor
                // Here rippleColor is qualified for the same shadowing reason, and it receives
                // bodyBgC2 rather than the theme's rippleColor.
                this.rippleColor = bodyBgC2
                f()
            }
            textAdapter?.apply {
                normalRippleColor = accentColor2
                selectedRippleColor = accentColor1
                normalTextColor = iconColor
                selectedTextColor = textColor
                this.rippleColor = bodyBgC2
                f()
            }
            colorAdapter?.apply {
                normalColor = bodyBgC1
                pressedColor = bodyBgC2
                // textColor is qualified because the local val textColor shadows the adapter
                // property.
                this.textColor = textColor
                f()
            }
            stickerAdapter?.apply {
                tintColor = textColor
                f()
            }
            imageFileAdapter?.apply {
                this.rippleColor = (rippleColor)
                backgroundColor = (bodyBgC2)
                f()
            }

            fontAdapter?.apply {
                normalBackground = (accentColor2)
                selectedBackground = (accentColor1)
                normalTextColor = iconColor
                selectedTextColor = textColor
                cornerRadius = (bodyBgC2)
                f()
            }


            binding.captionText.setTextColor(bodyIconColor)
            // The avatar image's background becomes a ripple drawable built from accentColor1
            // and bodyBgC2.
            binding.avatarImage.setBackgroundDrawable(
                ThemeUtils.createRippleDrawable(
                    accentColor1,
                    bodyBgC2
                )
            )
            binding.dividerOne.setBackgroundColor(bodyIconColor)
            binding.dividerTwo.setBackgroundColor(bodyIconColor)
            ThemeUtils.tintImageView(binding.iconTwo, bodyIconColor)
            textImageAdapter?.apply {
                startColor = accentColor1
                // Qualified for the same shadowing reason: the local textColor would otherwise be
                // the assignment target.
                this.textColor = bodyIconColor
                endColor = bodyBgC2
                f()
            }
            ThemeUtils.tintImageView(binding.imageEight, bodyIconColor)
            binding.textOne.setTextColor(bodyIconColor)
            // linearThree and containerSeven take rippleColor, while the other panels take
            // footerColor.
            binding.linearThree.setBackgroundColor(rippleColor)
            binding.containerSix.setBackgroundColor(footerColor)
            binding.containerSeven.setBackgroundColor(rippleColor)
            binding.containerEight.setBackgroundColor(footerColor)
            binding.containerFive.setBackgroundColor(footerColor)
            ThemeUtils.tintImageView(binding.imageSix, bodyIconColor)
            ThemeUtils.tintImageView(binding.buttonOne, bodyIconColor)
            binding.titleText.setTextColor(bodyIconColor)
            binding.containerEleven.setBackgroundColor(footerColor)
            binding.containerSixteen.setBackgroundColor(footerColor)
            binding.textThree.setTextColor(bodyIconColor)
            ThemeUtils.tintImageView(binding.buttonThree, bodyIconColor)
            binding.linearTwo.setBackgroundColor(footerColor)
            binding.textTwo.setTextColor(bodyIconColor)
            ThemeUtils.tintImageView(binding.buttonTwo, bodyIconColor)



            // The key text size comes from the full physical display width from
            // Resources.getSystem(), not from this view's own width. The size must be set on
            // keyPaint before the key backgrounds below are loaded.
            this@setupKeyboardHolder.textColor = this.keyTextColor
            textColorSize = this.getKeyTextSize(Resources.getSystem().displayMetrics.widthPixels)
            keyPaint.setTextSize(textColorSize)
            // Example: fontPath "/f" and fontName "a.ttf" give "/f/a.ttf". If that file does not
            // exist (or names a folder, as with no font), the paint falls back to Typeface.DEFAULT.
            val fontPath = "${this.fontPath}${File.separator}${this.fontName}"
            val fontFile = File(fontPath)
            if (fontFile.isFile) {
                keyPaint.setTypeface(Typeface.createFromFile(fontFile))
            } else {
                keyPaint.setTypeface(Typeface.DEFAULT)
            }


            // Each key background loader receives the theme model.
            loadKeyBackground(this)
            loadSpaceKeyBackground(this)
            loadEnterKeyBackground(this)
            loadDeleteKeyBackground(this)
            loadModeChangeKeyBackground(this)
            loadShiftKeyBackground(this)
            loadEmojiKeyBackground(this)
            loadCommaKeyBackground(this)
            loadDotKeyBackground(this)


            // A new SoundPool is created on every themed setup. It allows up to five simultaneous
            // streams on the music stream, and the quality argument is 0. Any earlier pool is
            // released first.
            soundPool?.release()
            soundPool = SoundPool(5, AudioManager.STREAM_MUSIC, 0)
            // loadKeySound and invalidateAll() run after soundPool exists, and invalidateAll() is
            // the last step of the theme block.
            loadKeySound(this)
            invalidateAll()
        }

        // The binding is stored even when no theme was parsed or the adapter branch was skipped.
        this@setupKeyboardHolder.binding = binding


    }
}

/** The coroutine body MyKeyboardView.bindBinding launches. */
fun bindBindingJob(view: MyKeyboardView, binding: KeyboardLayoutBinding, isHolamKeyboard: Boolean): suspend CoroutineScope.() -> Unit =
    { view.setupKeyboardHolder(binding, isHolamKeyboard) }

/**
 * The shrunk name the view files call RecyclerView.Adapter.notifyDataSetChanged by; hands on to it.
 */
internal fun RecyclerView.Adapter<*>.f() = notifyDataSetChanged()
