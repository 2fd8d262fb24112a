package flashlight.flashlightapp.ledlight.torch.activity.guide

/**
 * The first-time guide page: GuidePageFragment, the page without the ad card, holds it.
 */
typealias FirstTimeGuideFragment = GuidePageFragment
