/*
 * Function object that resumes MainActivity's post-tutorial flow when it is invoked.
 */
package uk.co.peldaria.audiobook.ebooks.activity.main

class TutorFinishedCallback(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.runAfterTutor()
    }
}
