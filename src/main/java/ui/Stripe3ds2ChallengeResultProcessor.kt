/*
 * Holds one ChallengeResultProcessor, exposed as a public property and nothing more.
 */
package ui

import app.threeds.di.ChallengeResultProcessor

class Stripe3ds2ChallengeResultProcessor(val challengeResultProcessor: ChallengeResultProcessor)
