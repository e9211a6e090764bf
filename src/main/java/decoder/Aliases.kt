package decoder

typealias ImageDecoderFactory = coil3.decode.StaticImageDecoder.Factory
