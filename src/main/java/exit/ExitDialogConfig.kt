package exit

import app.ads.AdController
import com.github.lanvotor.exit.BaseExitDialog

/** Exit dialog settings handed to CustomExitDialog; the listener loads the exit native ad. */
class ExitDialogConfig(listener: AdController.NativeAdListener?) : BaseExitDialog.ExitConfig(listener)
