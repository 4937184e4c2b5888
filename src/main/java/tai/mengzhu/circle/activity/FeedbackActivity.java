package tai.mengzhu.circle.activity;

/** The feedback form of the settings page: the same form as AdviceActivity. */
public class FeedbackActivity extends AdviceActivity {
}
