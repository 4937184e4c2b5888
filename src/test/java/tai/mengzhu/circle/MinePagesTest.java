/*
 * Walks the mine and settings pages as a user would: the personalized-ads switch on both pages,
 * the privacy and agreement texts, the feedback form and the about screen. Each check starts from
 * a fresh launch.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import fanji.zd.rijimc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    /** Taps the row with that word on the page of that tab and opens the screen it asks for. */
    private static Activity open(String tab, String row) throws Exception {
        // Every call launches anew and replaces Phone.controller.
        Activity home = Phone.launch();
        Phone.tap(Phone.text(home, tab));
        Phone.tap(Phone.text(home, row));
        return Phone.open(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void personalizedAdsSwitchIsStoredAndShownOnBothPages() throws Exception {
        Activity home = Phone.launch();
        Phone.tap(Phone.text(home, "我的"));
        // Personalization defaults to on in fresh app state, so the mine page starts with the open
        // icon.
        assertTrue(Phone.shows(home.findViewById(R.id.qib_user_notice), R.mipmap.icon_set_notice_open));
        Phone.tap(home.findViewById(R.id.qib_user_notice));
        // A tap must store the new value through AdConfig, toast it and swap the icon, all before
        // the next check.
        assertFalse(AdConfig.isPersonalized());
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.shows(home.findViewById(R.id.qib_user_notice), R.mipmap.icon_set_notice_close));
        Phone.tap(Phone.text(home, "设置"));
        // The settings page must read the stored false and show its closed icon. Tapping there
        // turns personalization back on.
        assertTrue(Phone.shows(home.findViewById(R.id.qib_personalized_ad), R.mipmap.set_personalized_closed));
        assertNotNull(Phone.text(home, "广告"));
        Phone.tap(home.findViewById(R.id.qib_personalized_ad));
        assertTrue(AdConfig.isPersonalized());
        assertEquals("个性化广告已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.shows(home.findViewById(R.id.qib_personalized_ad), R.mipmap.set_personalized_open));
    }

    @Test
    public void privacyAndAgreementShowTheirOwnTexts() throws Exception {
        // The privacy screen is opened from the mine page and the agreement from settings. Each
        // title, and the start of each text, must match its type.
        Activity privacy = open("我的", "隐私政策");
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) privacy.findViewById(R.id.text)).getText().toString().startsWith("猫咪圈隐私政策"));
        Activity agreement = open("设置", "用户协议");
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) agreement.findViewById(R.id.text)).getText().toString().startsWith("猫咪圈用户协议"));
    }

    @Test
    public void feedbackAsksForTextThenSendsIt() throws Exception {
        Activity feedback = open("设置", "意见反馈");
        // An empty submit only toasts. No intent is started and the form stays open.
        Phone.tap(feedback.findViewById(R.id.submit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.content)).setText("多一些橘猫壁纸");
        Phone.tap(feedback.findViewById(R.id.submit));
        // With text, the form must send ACTION_SEND carrying exactly that text, then finish.
        Intent sent = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("多一些橘猫壁纸", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionName() throws Exception {
        Activity about = open("设置", "关于我们");
        // The expected text is the 版本 label followed by the build's versionName, 1.0.
        assertNotNull(Phone.text(about, "版本 1.0"));
    }
}
