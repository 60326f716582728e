import com.belteno.shoppingguide.page.point.text.PointTexts;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** Does a points page's part: prints each text as the page shows it. */
public class PointTextsExample {

    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: PointTextsExample <points per share>");
            System.exit(2);
        }
        // UTF-8 whatever the locale, so the Chinese stays readable under LANG=C too.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        out.println(PointTexts.pointFaqText);
        out.println();
        out.println(PointTexts.withdrawFaqText);
        out.println();
        out.println(String.format(PointTexts.shareRewardText, args[0]));
        out.println();
        out.println(PointTexts.totalShareCountText);
        out.println(PointTexts.monthShareCountText);
        out.println(PointTexts.totalPointsText);
        out.println();
        out.print(PointTexts.inviteCodeHelpText);
        out.println();
        out.print(PointTexts.fansCountHelpText);
    }
}
