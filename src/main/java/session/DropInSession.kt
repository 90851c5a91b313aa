package session

import android.content.Intent
import dropin.DropInConfig

/**
 * A drop-in launch waiting for its result.
 */
class DropInSession(val dropInConfig: DropInConfig, val resultHandlerIntent: Intent?)
