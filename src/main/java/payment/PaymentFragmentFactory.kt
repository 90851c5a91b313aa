package payment

import androidx.fragment.app.FragmentFactory
import app.events.EventReporter

/**
 * Fragment factory of the wallet screen, holding the screen's event reporter for its fragments.
 */
internal class PaymentFragmentFactory(val eventReporter: EventReporter) : FragmentFactory()
