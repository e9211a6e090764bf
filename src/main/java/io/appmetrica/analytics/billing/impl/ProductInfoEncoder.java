/*
 * Serializes a purchased product into nano-protobuf bytes. encode copies quantity, price, a
 * validated currency code, SKU, the receipt JSON with its signature, and the purchase token with
 * its time into one message. For subscriptions only, it also attaches the auto-renew flag, the
 * billing period and introductory price details. Strings are encoded with Charsets.DEFAULT, and
 * enum values are mapped to small integer codes.
 */
package io.appmetrica.analytics.billing.impl;

import io.appmetrica.analytics.billinginterface.internal.Period;
import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.billinginterface.internal.ProductType;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.impl.Ai;
import io.appmetrica.analytics.impl.vi;
import io.appmetrica.analytics.impl.wi;
import io.appmetrica.analytics.impl.xi;
import io.appmetrica.analytics.impl.yi;
import io.appmetrica.analytics.impl.zi;

import app.codec2.Charsets;

import java.nio.charset.Charset;
import java.util.Currency;
import java.util.concurrent.TimeUnit;

public final class ProductInfoEncoder {
    public static byte[] encode(ProductInfo product) {
        Ai productInfoMessage = new Ai();
        productInfoMessage.a = product.quantity;
        productInfoMessage.f = product.priceMicros;
        String priceCurrency = product.priceCurrency;
        String currencyCode = "";
        // Currency.getInstance throws for a code that is not ISO 4217 and for null; any failure is
        // swallowed and leaves the code empty, so an unrecognised currency is sent empty instead
        // of aborting the encode.
        try {
            currencyCode = Currency.getInstance(priceCurrency).getCurrencyCode();
        } catch (Throwable th) {
        }
        Charset charset = Charsets.DEFAULT;
        productInfoMessage.b = currencyCode.getBytes(charset);
        productInfoMessage.c = product.sku.getBytes(charset);
        vi signatureMessage = new vi();
        signatureMessage.a = product.purchaseOriginalJson.getBytes(charset);
        signatureMessage.b = product.signature.getBytes(charset);
        productInfoMessage.e = signatureMessage;
        productInfoMessage.g = true;
        productInfoMessage.h = 1;
        int productType;
        // SUBS maps to 2, and every other product type maps to 1.
        switch (product.type) {
            case SUBS:
                productType = 2;
                break;
            default:
                productType = 1;
                break;
        }
        productInfoMessage.i = productType;
        zi purchaseTokenMessage = new zi();
        purchaseTokenMessage.a = product.purchaseToken.getBytes(charset);
        // Purchase time arrives in milliseconds and is stored as whole seconds, truncated: 1700 ms
        // becomes 1.
        purchaseTokenMessage.b = TimeUnit.MILLISECONDS.toSeconds(product.purchaseTime);
        productInfoMessage.j = purchaseTokenMessage;
        // Subscription details are attached only for SUBS; for other types the subscription field
        // stays unset.
        if (product.type == ProductType.SUBS) {
            yi subscriptionMessage = new yi();
            subscriptionMessage.a = product.autoRenewing;
            Period period = product.subscriptionPeriod;
            // A missing subscription period leaves the period submessage unset rather than writing
            // a zero period.
            if (period != null) {
                xi periodMessage = new xi();
                periodMessage.a = period.number;
                int timeUnit;
                // DAY through YEAR map to 1 through 4 and any other unit to 0; e.g. a period of 3
                // MONTH is encoded as number 3, unit 3.
                switch (period.timeUnit) {
                    case DAY:
                        timeUnit = 1;
                        break;
                    case WEEK:
                        timeUnit = 2;
                        break;
                    case MONTH:
                        timeUnit = 3;
                        break;
                    case YEAR:
                        timeUnit = 4;
                        break;
                    default:
                        timeUnit = 0;
                        break;
                }
                periodMessage.b = timeUnit;
                subscriptionMessage.b = periodMessage;
            }
            // The intro-price message is always created for subscriptions, even without an
            // introductory period, so price micros and cycles are sent regardless.
            wi introPriceMessage = new wi();
            introPriceMessage.a = product.introductoryPriceMicros;
            Period period2 = product.introductoryPricePeriod;
            if (period2 != null) {
                xi periodMessage2 = new xi();
                periodMessage2.a = period2.number;
                int timeUnit2;
                // Same unit mapping as for the subscription period above.
                switch (period2.timeUnit) {
                    case DAY:
                        timeUnit2 = 1;
                        break;
                    case WEEK:
                        timeUnit2 = 2;
                        break;
                    case MONTH:
                        timeUnit2 = 3;
                        break;
                    case YEAR:
                        timeUnit2 = 4;
                        break;
                    default:
                        timeUnit2 = 0;
                        break;
                }
                periodMessage2.b = timeUnit2;
                introPriceMessage.b = periodMessage2;
            }
            introPriceMessage.c = product.introductoryPriceCycles;
            subscriptionMessage.c = introPriceMessage;
            productInfoMessage.k = subscriptionMessage;
        }
        // Serializing the top message also writes every nested submessage assigned to it.
        return MessageNano.toByteArray(productInfoMessage);
    }
}
