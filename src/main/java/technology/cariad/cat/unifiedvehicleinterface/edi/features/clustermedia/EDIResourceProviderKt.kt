/*
 * Translates the feature API's image output format into the navrep service's NRPOutputFormatEnum,
 * mapping SVG, PNG, RGBA and MESH each to the constant of the same name.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.clustermedia

import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.cariad.cat.unifiedvehicleinterface.edi.app.services.navrep.model.NRPOutputFormatEnum

fun Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration.OutputFormat.toNRPOutputFormat(): NRPOutputFormatEnum {
    // The when is an expression with no else branch, so it must cover every OutputFormat value,
    // and a value added there without a branch here stops the build.
    return when (this) {
        Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration.OutputFormat.SVG -> NRPOutputFormatEnum.SVG
        Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration.OutputFormat.PNG -> NRPOutputFormatEnum.PNG
        Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration.OutputFormat.RGBA -> NRPOutputFormatEnum.RGBA
        Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration.OutputFormat.MESH -> NRPOutputFormatEnum.MESH
    }
}
