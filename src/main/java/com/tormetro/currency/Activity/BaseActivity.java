/*
 * Holds one-entry string arrays of screen texts and a set of click listeners, each bound to one of
 * those arrays, that put that text into an AnimatedTextView when the view is clicked. Every
 * listener reads and advances the single static clickIndex. It resets the index to 0 when the next
 * position would reach the end of its array, shows the entry at the index, then increments it.
 * Because every array here holds exactly one entry, each click shows that entry and leaves
 * clickIndex at 1. ContextHolder is a callback type whose constructor keeps nothing.
 */
package com.tormetro.currency.Activity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.text.AnimatedTextView;
import app.ui.text.AnimationCallback;

/**
 * Extends AppCompatActivity without overriding any of its methods; every other member is static or
 * a static nested class, so all of them can be used without an instance of this activity.
 */
public class BaseActivity extends AppCompatActivity {
    // Shared position of all the text click listeners below
    public static int clickIndex;
    /**
     * Each text is a public static array that is not final, so any code can replace it or edit its
     * entries; listeners read the field at click time, so such a change shows on the next click.
     */
    public static String[] pubgTitle = new String[]{"Win Free Royal Pass And UC For PUBG"};
    /**
     * These label texts hold an embedded newline, which puts each word pair on two lines wherever
     * the text is drawn as given.
     */
    public static String[] royalPassLabel = new String[]{"Win \n Royal Pass"};
    public static String[] weaponSkinLabel = new String[]{"Win \n Weapon Skin"};
    public static String[] playerSkinLabel = new String[]{"Win \n Player Skin"};
    public static String[] vehicleSkinLabel = new String[]{"Win \n Vehicle Skin"};
    public static String[] unlimitedUcLabel = new String[]{"Win \n Unlimited UC"};
    public static String[] winnerListLabel = new String[]{"Winner \n List"};
    public static String[] collectGiftsLabel = new String[]{"Win \n Collect Gifts"};
    public static String[] collectNow = new String[]{"Collect Now"};
    public static String[] freeWeapon = new String[]{"Free Weapon"};
    public static String[] weaponCategory = new String[]{"Weapon Category"};
    public static String[] freePlayerSkin = new String[]{"Free Player Skin"};
    public static String[] freeVehicleSkin = new String[]{"Free Vehicle Skin"};
    public static String[] collectUnlimitedUc = new String[]{"Collect Unlimited UC"};
    public static String[] home = new String[]{"Home"};
    public static String[] start = new String[]{"Start"};
    public static String[] moreApps = new String[]{"More Apps"};
    public static String[] shareApps = new String[]{"Share Apps"};
    public static String[] exitPrompt = new String[]{"Do you really want to exit ?"};
    public static String[] weaponDetail = new String[]{"Weapon Detail"};
    public static String[] playerSkinDetail = new String[]{"Player Skin Detail"};
    public static String[] vehicleSkinDetail = new String[]{"Vehicle Skin Detail"};
    public static String[] collectUcDetail = new String[]{"Collect UC Detail"};
    public static String[] winnerList = new String[]{"Winner List"};
    public static String[] winRoyalPass = new String[]{"Win Royal Pass"};
    public static String[] winWeaponSkin = new String[]{"Win Weapon Skin"};
    public static String[] winPlayerSkin = new String[]{"Win Player Skin"};
    public static String[] winVehicleSkin = new String[]{"Win Vehicle Skin"};
    public static String[] winUnlimitedUc = new String[]{"Win Unlimited UC"};
    public static String[] note = new String[]{"NOTE"};
    public static String[] asterisk = new String[]{"*"};
    /**
     * The longer notice texts below follow the same pattern as the labels: one entry per array,
     * each read by exactly one listener class.
     */
    public static String[] luckyWinnersText = new String[]{"20 Lucky winners will get GIFT every day."};
    public static String[] giftCreditText = new String[]{"GIFT will be credited within 24 hours into winner's Account."};
    public static String[] watchVideoText = new String[]{"Watch Video.!!"};
    public static String[] watchFullVideoText = new String[]{"Watch full video and get increased chance of getting into winner list check daily winner list."};
    public static String[] shareFriendsText = new String[]{"Share with your 10 friends and you will increse chance of getting Royal pass."};
    public static String[] shareRewardText = new String[]{"So click on share button and get better chance of getting rewards."};

    /**
     * Shows shareRewardText. Trace with its length of 1: when clickIndex is 0, 0+1>=1 holds, so it
     * is set to 0, entry 0 is shown and clickIndex becomes 1; on the next click 1+1>=1 holds
     * again, so it resets and the same entry shows.
     */
    public static class ShareRewardTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // A click on any other view type is ignored and leaves clickIndex untouched, so only
            // AnimatedTextView clicks move the shared counter.
            if (view instanceof AnimatedTextView) {
                // The check runs before the array read, which keeps the index inside a one-entry
                // array; the post-increment comes after the read, so the stored value ends up one
                // past the entry that was shown.
                if (clickIndex + 1 >= shareRewardText.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(shareRewardText[clickIndex++]);
            }
        }
    }

    /**
     * Stateless apart from the shared static counter, so one instance can be attached to several
     * views and each of them receives shareFriendsText.
     */
    public static class ShareFriendsTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= shareFriendsText.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(shareFriendsText[clickIndex++]);
            }
        }
    }

    /**
     * Uses the same reset, show, increment steps on watchFullVideoText; with a single entry,
     * repeated clicks never change the text after the first one.
     */
    public static class WatchFullVideoTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= watchFullVideoText.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(watchFullVideoText[clickIndex++]);
            }
        }
    }

    /**
     * Sets watchVideoText on the clicked view; because the index is shared, the value it leaves
     * behind (1) is what the next listener of any kind starts from.
     */
    public static class WatchVideoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= watchVideoText.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(watchVideoText[clickIndex++]);
            }
        }
    }

    /**
     * Writes giftCreditText; the reset branch is taken on every click here, since clickIndex is
     * never below 0 after any listener runs.
     */
    public static class GiftCreditTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= giftCreditText.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(giftCreditText[clickIndex++]);
            }
        }
    }

    public static class LuckyWinnersTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= luckyWinnersText.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(luckyWinnersText[clickIndex++]);
            }
        }
    }

    /**
     * Handles the one-character asterisk text the same way; the text is only replaced on click,
     * and this class sets no initial text.
     */
    public static class AsteriskClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= asterisk.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(asterisk[clickIndex++]);
            }
        }
    }

    /**
     * Shows the note heading text; nothing in the listener depends on which view was clicked other
     * than its type.
     */
    public static class NoteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= note.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(note[clickIndex++]);
            }
        }
    }

    /**
     * Targets the single-line winnerList text, which is distinct from the two-line winnerListLabel
     * handled by WinnerListLabelClickListener further down.
     */
    public static class WinnerListClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= winnerList.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(winnerList[clickIndex++]);
            }
        }
    }

    public static class CollectUcDetailClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= collectUcDetail.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(collectUcDetail[clickIndex++]);
            }
        }
    }

    public static class VehicleSkinDetailClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= vehicleSkinDetail.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(vehicleSkinDetail[clickIndex++]);
            }
        }
    }

    /**
     * Shows weaponDetail; the heading listeners from here down differ from the ones above only in
     * the array they read.
     */
    public static class WeaponDetailClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= weaponDetail.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(weaponDetail[clickIndex++]);
            }
        }
    }

    public static class WinVehicleSkinClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= winVehicleSkin.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(winVehicleSkin[clickIndex++]);
            }
        }
    }

    public static class WinPlayerSkinClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= winPlayerSkin.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(winPlayerSkin[clickIndex++]);
            }
        }
    }

    public static class WinUnlimitedUcClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= winUnlimitedUc.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(winUnlimitedUc[clickIndex++]);
            }
        }
    }

    public static class WinWeaponSkinClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= winWeaponSkin.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(winWeaponSkin[clickIndex++]);
            }
        }
    }

    /**
     * Reads winRoyalPass, the single-line heading, while WinRoyalPassLabelClickListener reads the
     * two-line royalPassLabel.
     */
    public static class WinRoyalPassClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= winRoyalPass.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(winRoyalPass[clickIndex++]);
            }
        }
    }

    /**
     * Also a text-only listener: it only changes the shown text and starts no sharing action
     * itself.
     */
    public static class ShareAppsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= shareApps.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(shareApps[clickIndex++]);
            }
        }
    }

    public static class MoreAppsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= moreApps.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(moreApps[clickIndex++]);
            }
        }
    }

    /**
     * Sets the start text; the view keeps its own other click behaviour only if this listener is
     * not the one registered on it.
     */
    public static class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= start.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(start[clickIndex++]);
            }
        }
    }

    public static class HomeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= home.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(home[clickIndex++]);
            }
        }
    }

    /**
     * Bound to collectGiftsLabel despite its class name; the two-line label is what gets shown.
     */
    public static class WinCollectGiftsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= collectGiftsLabel.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(collectGiftsLabel[clickIndex++]);
            }
        }
    }

    public static class WinnerListLabelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= winnerListLabel.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(winnerListLabel[clickIndex++]);
            }
        }
    }

    public static class WinUnlimitedUcLabelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= unlimitedUcLabel.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(unlimitedUcLabel[clickIndex++]);
            }
        }
    }

    /**
     * Reads vehicleSkinLabel; the leading blank line inside onClick has no effect on behaviour.
     */
    public static class WinVehicleSkinLabelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= vehicleSkinLabel.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(vehicleSkinLabel[clickIndex++]);
            }
        }
    }

    public static class WinPlayerSkinLabelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= playerSkinLabel.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(playerSkinLabel[clickIndex++]);
            }
        }
    }

    public static class WinWeaponSkinLabelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= weaponSkinLabel.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(weaponSkinLabel[clickIndex++]);
            }
        }
    }

    public static class WinRoyalPassLabelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= royalPassLabel.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(royalPassLabel[clickIndex++]);
            }
        }
    }

    /**
     * Shows collectNow; the order of reset, read and increment is the same as in every other
     * listener.
     */
    public static class CollectNowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= collectNow.length) {
                    clickIndex = 0;
                }

                ((AnimatedTextView) view).setDisplayText(collectNow[clickIndex++]);
            }
        }
    }

    public static class CollectUnlimitedUcClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= collectUnlimitedUc.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(collectUnlimitedUc[clickIndex++]);
            }
        }
    }

    public static class WeaponCategoryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= weaponCategory.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(weaponCategory[clickIndex++]);
            }
        }
    }

    public static class FreeWeaponClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= freeWeapon.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(freeWeapon[clickIndex++]);
            }
        }
    }

    public static class FreeVehicleSkinClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= freeVehicleSkin.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(freeVehicleSkin[clickIndex++]);
            }
        }
    }

    public static class FreePlayerSkinClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= freePlayerSkin.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(freePlayerSkin[clickIndex++]);
            }
        }
    }

    public static class PlayerSkinDetailClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= playerSkinDetail.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(playerSkinDetail[clickIndex++]);
            }
        }
    }

    /**
     * Writes the app title text; like the rest, it only works if the view passed in is an
     * AnimatedTextView.
     */
    public static class PubgTitleClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= pubgTitle.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(pubgTitle[clickIndex++]);
            }
        }
    }

    /**
     * Shows the exit question as plain text; it opens no dialog and does not end the activity.
     */
    public static class ExitPromptClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view instanceof AnimatedTextView) {
                if (clickIndex + 1 >= exitPrompt.length) {
                    clickIndex = 0;
                }
                ((AnimatedTextView) view).setDisplayText(exitPrompt[clickIndex++]);
            }
        }
    }

    /**
     * Implements AnimationCallback with no members of its own here, so it is usable wherever that
     * callback type is expected.
     */
    public static class ContextHolder implements AnimationCallback {
        /**
         * The Context argument is neither stored nor used, so the holder keeps no reference to the
         * caller.
         */
        public ContextHolder(Context context) {
        }
    }
}
