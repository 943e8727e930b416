package app.lambda.dispatch2

import app.dispatch3.ComposeLambda

/**
 * The teaser image slot of the NorsaLia teaser promo: the same merged lambda class as
 * [ComposeLambda], whose case 11 takes (teaser state, image click limiter, tag 11, on image click)
 * and draws the teaser image with the debounced click.
 */
typealias NorsaLiaImageAction = ComposeLambda
