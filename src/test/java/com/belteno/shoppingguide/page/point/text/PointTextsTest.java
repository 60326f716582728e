/*
 * Checks the point-page texts in PointTexts by their shape rather than exact wording: the FAQ
 * block layout, agreement among the numbers in the withdrawal example, which text is a format
 * string, that the statistics labels can be replaced, and the leading spaces of the invitation
 * texts. The withdrawal test reads its numbers through figure, which searches withdrawFaqText. The
 * statistics test writes shared static fields, so it restores them in finally before any later
 * test reads them.
 */
package com.belteno.shoppingguide.page.point.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class PointTextsTest {

    @Test
    public void everyFaqQuestionHasAnAnswerThenTheTwoEstimates() {
        // Blocks are separated by one empty line, so a blank line inside an answer would split it
        // and change the count of six.
        String[] blocks = PointTexts.pointFaqText.split("\n\n");
        assertEquals(6, blocks.length);
        for (int i = 0; i < 4; i++) {
            assertTrue(blocks[i], blocks[i].matches("(?s)Q：[^\n]+\nA：\\S.*"));
        }
        assertTrue(blocks[4].matches("本月预估积分：\n本月\\S+"));
        assertTrue(blocks[5].matches("今日预估积分：\n今日\\S+"));
    }

    private static int figure(String regex) {
        Matcher m = Pattern.compile(regex).matcher(PointTexts.withdrawFaqText);
        assertTrue(regex, m.find());
        // Only the first match counts, and a missing phrase fails with the regex as its message.
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void withdrawExampleFiguresAgree() {
        int pointsPerYuan = figure("(\\d+)积分=1元");
        int threshold = figure("(\\d+)积分起兑");
        int minimum = figure("最低提现额度为(\\d+)元");
        int balance = figure("账户内有(\\d+)积分");
        int exchanged = figure("可以兑换(\\d+)元");
        // Integer division: a balance of 1050 at 100 points per yuan gives 10, so leftover points
        // are dropped.
        assertEquals(balance / pointsPerYuan, exchanged);
        assertTrue(balance >= threshold);
        assertTrue(exchanged >= minimum);
        assertEquals(exchanged, figure("最高可提现(\\d+)元"));
    }

    @Test
    public void shareRewardTakesThePointsAndNoOtherTextIsAFormat() {
        String shown = String.format(PointTexts.shareRewardText, "7");
        assertTrue(shown.contains("每成功分享一次，您可获得 7 积分\n"));
        // No % remaining shows that every format specifier was filled.
        assertFalse(shown.contains("%"));
        for (String text : new String[] {PointTexts.pointFaqText, PointTexts.withdrawFaqText,
                PointTexts.totalShareCountText, PointTexts.monthShareCountText,
                PointTexts.totalPointsText, PointTexts.inviteCodeHelpText, PointTexts.fansCountHelpText}) {
            assertFalse(text, text.contains("%"));
        }
    }

    @Test
    public void replacedStatisticsTextsAreWhatLaterReadersGet() {
        String total = PointTexts.totalShareCountText;
        String month = PointTexts.monthShareCountText;
        String points = PointTexts.totalPointsText;
        try {
            PointTexts.totalShareCountText = "total";
            PointTexts.monthShareCountText = "month";
            PointTexts.totalPointsText = "points";
            assertEquals("total month points", PointTexts.totalShareCountText + " "
                    + PointTexts.monthShareCountText + " " + PointTexts.totalPointsText);
        } finally {
            PointTexts.totalShareCountText = total;
            PointTexts.monthShareCountText = month;
            PointTexts.totalPointsText = points;
        }
    }

    @Test
    public void invitationTextsKeepTheirLeadingSpace() {
        assertTrue(PointTexts.inviteCodeHelpText.startsWith(" 1. "));
        assertTrue(PointTexts.fansCountHelpText.startsWith(" 全部用户"));
    }
}
