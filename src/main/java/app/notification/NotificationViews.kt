package app.notification

/** Views of the daily quiz notification layout (recording_notification). */
internal val NOTIFICATION_ROOT_LAYOUT = R.id.ly_notification_root
internal val NOTIFICATION_QUESTION = R.id.tv_ques
internal val NOTIFICATION_ANSWER_1 = R.id.btn_answer_1
internal val NOTIFICATION_ANSWER_2 = R.id.btn_answer_2
