/*
 * Defines eight profile colour choices, each tied to a stored number from 1 to 8, a colour
 * resource and four drawables: a supervisor image, a supervised image, and a semitransparent and
 * an opaque circle. fromValue turns a stored number back into a choice.
 * getCircleWithLetterProfileBitmap renders the opaque circle at a requested pixel size with a
 * letter drawn on it, using the global application context for both the load and the drawing.
 */
package com.syvetra.family.datamodel;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.syvetra.utils.App;
import com.syvetra.utils.BitmapUtils;
import com.universal.trygghet.R;

public enum ProfileColors {
    Color1(1, R.color.family_color_1,R.drawable.family_supervisor_profile_image_color_1,R.drawable.family_supervised_profile_image_color_1,R.drawable.circle_color_1_semitransparent,R.drawable.circle_color_1),
    Color2(2,R.color.family_color_2,R.drawable.family_supervisor_profile_image_color_2,R.drawable.family_supervised_profile_image_color_2,R.drawable.circle_color_2_semitransparent,R.drawable.circle_color_2),
    Color3(3,R.color.family_color_3,R.drawable.family_supervisor_profile_image_color_3,R.drawable.family_supervised_profile_image_color_3,R.drawable.circle_color_3_semitransparent,R.drawable.circle_color_3),
    Color4(4,R.color.family_color_4,R.drawable.family_supervisor_profile_image_color_4,R.drawable.family_supervised_profile_image_color_4,R.drawable.circle_color_4_semitransparent,R.drawable.circle_color_4),
    Color5(5,R.color.family_color_5,R.drawable.family_supervisor_profile_image_color_5,R.drawable.family_supervised_profile_image_color_5,R.drawable.circle_color_5_semitransparent,R.drawable.circle_color_5),
    Color6(6,R.color.family_color_6,R.drawable.family_supervisor_profile_image_color_6,R.drawable.family_supervised_profile_image_color_6,R.drawable.circle_color_6_semitransparent,R.drawable.circle_color_6),
    Color7(7,R.color.family_color_7,R.drawable.family_supervisor_profile_image_color_7,R.drawable.family_supervised_profile_image_color_7,R.drawable.circle_color_7_semitransparent,R.drawable.circle_color_7),
    Color8(8,R.color.family_color_8,R.drawable.family_supervisor_profile_image_color_8,R.drawable.family_supervised_profile_image_color_8,R.drawable.circle_color_8_semitransparent,R.drawable.circle_color_8);

    /**
     * Number that identifies the colour outside the enum. fromValue matches on it, so each
     * constant needs a distinct one.
     */
    private int value;
    private int colorResId;
    private int supervisorResId;
    private int supervisedResId;
    /**
     * Drawable id of the semitransparent circle. drawCircle holds the opaque one that the letter
     * bitmap is built from.
     */
    private int drawCircleSemitransparent;
    private int drawCircle;

    /**
     * Arguments follow each constant's list order: number, colour, supervisor image, supervised
     * image, semitransparent circle, opaque circle. All of them are ints, so a swapped pair would
     * not be caught at compile time.
     */
    ProfileColors(int value,int resId, int supervisorResId, int supervisedResId, int drawCircleSemitransparentResId, int drawCircleResId) {
        this.value = value;
        this.colorResId = resId;
        this.supervisorResId = supervisorResId;
        this.supervisedResId = supervisedResId;
        this.drawCircleSemitransparent = drawCircleSemitransparentResId;
        this.drawCircle = drawCircleResId;
    }
    public int getCircleResId() {
        return drawCircle;
    }
    public int getCircleSemitransparentResId() {
        return drawCircleSemitransparent;
    }

    public int getValue() {
        return value;
    }
    public int getColorResId() {
        return colorResId;
    }
    public int getSupervisorResId() {
        return supervisorResId;
    }
    public int getSupervisedResId() {
        return supervisedResId;
    }

    public Bitmap getCircleWithLetterProfileBitmap(String letter, int widthPx, int heightPx, int textSizePx)
    {

        // Loads the opaque circle, not the semitransparent one, scaled to the requested width and
        // height in pixels.
        Bitmap bmp = BitmapUtils.getBitmapFromResource(App.getContext(), this.getCircleResId(),widthPx,heightPx,0xFF);


        // Draws the letter in white at textSizePx onto the loaded bitmap, and returns whatever
        // that call gives back.
        return BitmapUtils.drawTextOnBitmap(App.getContext(),bmp,letter,textSizePx,Color.WHITE);
    }

    /**
     * Scans the eight constants linearly. A number with no match, such as 0 or 9, gives null, so
     * callers must handle a missing colour.
     */
    public static ProfileColors fromValue(int value)
    {
        ProfileColors ret = null;

        for (ProfileColors pc : ProfileColors.values()) {
            if (pc.getValue() == value) {
                ret = pc;
                break;
            }
        }

        return ret;
    }

}
