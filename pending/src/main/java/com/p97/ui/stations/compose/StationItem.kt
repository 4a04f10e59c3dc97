/*
 * Draws one station entry for a list with Jetpack Compose and supplies the helpers and sample data
 * it uses. StationItem reads the station model and a UiStationsConfig to decide which rows appear:
 * store title, address, distance, service badges and fuel price. The only live input is the
 * current-location LiveData. It is observed as Compose state, so the distance line appears and
 * updates as locations arrive. addressFullHome and getDistance turn the station's address and
 * coordinates into display strings. The remaining functions build a fixed sample station, a sample
 * location, a station JSON text, or read an asset file as text.
 */
package com.p97.ui.stations.compose

import android.content.res.AssetManager
import android.location.Location
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.p97.common.utils.DistanceUtils
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.storePrice
import com.p97.ui.stations.R
import com.p97.ui.stations.UiStationsConfig
import java.io.IOException

/**
 * Composable for one station entry, laid out as two rows inside a column. The top row holds the
 * brand image next to a text column with title, address and distance. The bottom row holds payment
 * and service badges on the left and the price pushed to the right. The whole column is one click
 * target that hands the same station back to onItemClicked. When the callback is null, taps are
 * still taken by the clickable modifier but nothing is invoked.
 */
@Composable
fun StationItem(
    station: Station,
    currentLocation: LiveData<Location>,
    uiConfig: UiStationsConfig,
    onItemClicked: ((Station) -> Unit)? = null
) {
    // observeAsState starts from the LiveData's current value, which may be null before any
    // location is posted. Each later emission recomposes this item, so the distance text follows
    // the user's position without the caller passing new parameters.
    val currentLocationState by currentLocation.observeAsState()
    // Both flags are read once per composition from the config. Changing the config object's
    // values only shows up when this composable recomposes.
    val showStoreTitle = uiConfig.showStoreTitle
    val showFuelPrices = uiConfig.showFuelPrices
    // Modifier order matters here: clickable is applied after padding(16.dp), so the 16dp margin
    // around the content is not part of the tap area. Moving clickable before padding would make
    // the margin clickable as well.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { onItemClicked?.invoke(station) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top row: brand image on the left, then a column of text stacked from the top.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image is fixed at 40dp square, so long titles and addresses wrap in the text
            // column instead of resizing the logo.
            BrandImage(
                station = station,
                modifier = Modifier.size(40.dp)
            )
            // The text column has no weight or width modifier of its own. It takes the remaining
            // width after the 40dp image, and the title's fillMaxWidth stretches to that space.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title line is optional per config. When it is hidden, the address becomes
                // the leading line and is given a larger text style below.
                if (showStoreTitle) {
                    // A null storeName shows the literal "n/a" rather than collapsing the line, so
                    // rows keep a consistent height when the title is enabled.
                    Text(
                        text = station.storeName ?: "n/a",
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 0.dp)
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.h6,
                    )
                }
                // The address string comes from addressFullHome, so a null address yields an empty
                // Text that still takes its bottom padding. Its style is caption under a title and
                // subtitle2 when it stands alone.
                Text(
                    text = addressFullHome(station.address),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    style = if (showStoreTitle) {
                        MaterialTheme.typography.caption
                    } else {
                        MaterialTheme.typography.subtitle2
                    },
                )
                // The distance line is emitted only once a location value exists. While
                // currentLocationState is null, this Text and its 16dp bottom padding are absent
                // entirely.
                currentLocationState?.let {
                    // getDistance is recomputed on every recomposition with the latest location.
                    // It is not cached, so each location update costs one distance calculation per
                    // visible item.
                    val distance = getDistance(station, it)
                    Text(
                        text = distance,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
        }
        // Bottom row spans the full width so the spacer below can push the price to the far edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each badge depends on its own check on mobilePaymentStatus and is independent of the
            // others. Zero to three icons can appear, always in the order mobile pay, order ahead,
            // scan. The icons have a null content description, so accessibility services skip
            // them.
            if (station.mobilePaymentStatus.isMobilePaymentAvailable()) {
                // The mobile-pay icon is the only badge given a color filter, a fixed ARGB tint,
                // so its drawable colors are replaced. The other two icons render with their own
                // drawable colors.
                Image(
                    painter = painterResource(R.drawable.ic_mobile_pay),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    colorFilter = ColorFilter.tint(Color(0xFF34C759))
                )
            }
            // Second badge, shown when the order-ahead check on mobilePaymentStatus passes.
            if (station.mobilePaymentStatus.isOrderAvailable()) {
                Image(
                    painter = painterResource(R.drawable.ic_ui_stations_order_ahead),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
            // Third badge, shown when the scan check on mobilePaymentStatus passes.
            if (station.mobilePaymentStatus.isScanAndGoAvailable()) {
                Image(
                    painter = painterResource(R.drawable.ic_ui_stations_qr_code_scanner),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }

            // A weighted spacer takes all leftover width in the row, so the price text sits at the
            // end whatever number of badges precede it.
            Spacer(Modifier.weight(1f))
            // In the IDE preview a fixed sample price is shown instead of the station's one
            val isEdit = LocalInspectionMode.current
            // storePrice() on the station is evaluated whenever not in inspection mode, even if
            // the text is then hidden by the condition below.
            val storePrice = if (isEdit) "Unleaded Regular $1.11⁰" else station.storePrice()
            // Outside the preview, the price appears only when the config enables fuel prices and
            // the station has a non-null filterProduct. For example, showFuelPrices true with
            // filterProduct null shows nothing. In inspection mode the sample price is always
            // shown, regardless of config.
            if (isEdit || (showFuelPrices && station.filterProduct != null)) {
                Text(
                    text = storePrice,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.caption,
                )
            }
        }
    }
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
fun StationItemTitlePreview() {
    MaterialTheme {
    }
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
fun StationItemPreview() {
    MaterialTheme {
    }
}

/**
 * Returns a fixed JSON text describing one station: location, address, payment flags, opening
 * hours, fuel products with prices, fueling points and a car wash item. It is a Kotlin raw string,
 * so no backslash escapes apply.
 */
internal fun getStationStr(): String {
    // Inside this raw string, ${'$'} is the Kotlin way to write a literal dollar sign, so the
    // formatted prices come out as a currency sign followed by digits rather than being read as a
    // template. The text is built from indented lines with trailing spaces, so any JSON reader
    // must tolerate surrounding whitespace.
    return """{    
 "storeId": "945fcc32-eea8-4a26-8ecc-131d218f2ba1",                   
            "storeName": "Valero Sampleton",                                     
            "storeNumber": "945FCC32EEA84A268ECC131D218F2BA1",                   
            "geoLocation": {                                                     
               "latitude": 40.0000000,                                           
               "longitude": 20.0000000                                           
            },                                                                   
            "address": {                                                         
               "streetAddress": "1 Sample Street",              
               "city": "Sampleton",                                              
               "stateCode": "la ",                                               
               "postalCode": "00-000",                                           
               "countryIsoCode": "PL"                                            
            },                                                                   
            "fuelBrand": "Valero",                                               
            "numberOfPumps": 4,                                                  
            "tenantId": "893df94c-0c59-4005-8568-4d599249a155",                  
            "mobilePaymentStatus": {                                             
               "allowInsidePayment": true,                                       
               "allowOutsidePayment": true,                                      
               "paymentsOffline": false,                                         
               "allowOrderAhead": false,                                         
               "allowScan": false,                                               
               "allowPostPay": false                                             
            },                                                                   
            "services": [                                                        
               "Restaurant",                                                     
               "Mobile Payment"                                                  
            ],                                                                   
            "hoursOfOperation": {                                                
               "sundayOpen": "00:00:00",                                         
               "sundayClose": "00:00:00",                                        
               "mondayOpen": "00:00:00",                                         
               "mondayClose": "00:00:00",                                        
               "tuesdayOpen": "00:00:00",                                        
               "tuesdayClose": "00:00:00",                                       
               "wednesdayOpen": "00:00:00",                                      
               "wednesdayClose": "00:00:00",                                     
               "thursdayOpen": "00:00:00",                                       
               "thursdayClose": "00:00:00",                                      
               "fridayOpen": "00:00:00",                                         
               "fridayClose": "00:00:00",                                        
               "saturdayOpen": "00:00:00",                                       
               "saturdayClose": "00:00:00"                                       
            },                                                                   
            "timeZoneInfo": {                                                    
               "standardName": "Turkey Standard Time",                           
               "daylightName": "Turkey Daylight Savings Time",                   
               "abbreviatedName": "UTC+02:00",                                   
               "supportsDaylight": true                                          
            },                                                                   
            "sitePasscodeEnforced": false,                                       
            "isFullService": false,                                              
            "tenantName": "Valero",                                              
            "fuelService": {                                                     
               "status": "ENABLED",                                              
               "fuelProducts": [                                                 
                  {                                                              
                     "key": "R",                                                 
                     "gradeType": "Regular",                                     
                     "name": "Unleaded Regular",                                 
                     "standardProductCode": "00000000000001",                    
                     "cashPrice": 0,                                             
                     "creditPrice": 1.11,                                        
                     "octaneRating": 0,                                          
                     "productCode": "001",                                       
                     "uom": "Gallon",                                            
                     "currencyCode": "USD",                                      
                     "formattedCreditPrice": "${'$'}1.11⁰"                            
                  },                                                             
                  {                                                              
                     "key": "M",                                                 
                     "gradeType": "Mid",                                         
                     "name": "Unleaded Plus",                                    
                     "standardProductCode": "00000000000002",                    
                     "cashPrice": 0,                                             
                     "creditPrice": 2.11,                                        
                     "octaneRating": 0,                                          
                     "productCode": "002",                                       
                     "uom": "Gallon",                                            
                     "currencyCode": "USD",                                      
                     "formattedCreditPrice": "${'$'}2.11⁰"                            
                  },                                                             
                  {                                                              
                     "key": "P",                                                 
                     "gradeType": "Premium",                                     
                     "name": "Unleaded Super",                                   
                     "standardProductCode": "00000000000003",                    
                     "cashPrice": 0,                                             
                     "creditPrice": 3.33,                                        
                     "octaneRating": 0,                                          
                     "productCode": "003",                                       
                     "uom": "Gallon",                                            
                     "currencyCode": "USD",                                      
                     "formattedCreditPrice": "${'$'}3.33⁰"                            
                  }                                                              
               ],                                                                
               "fuelingPoints": [                                                
                  {                                                              
                     "pumpNumber": 2,                                            
                     "serviceLevel": "SelfService",                              
                     "pumpStatus": "Available",                                  
                     "fuelProducts": [                                           
                        {                                                        
                           "key": "R",                                           
                           "gradeType": "Regular",                               
                           "name": "Unleaded Regular",                           
                           "standardProductCode": "00000000000001",              
                           "cashPrice": 0,                                       
                           "creditPrice": 1.11,                                  
                           "octaneRating": 0,                                    
                           "productCode": "001",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}1.11⁰"                      
                        },                                                       
                        {                                                        
                           "key": "M",                                           
                           "gradeType": "Mid",                                   
                           "name": "Unleaded Plus",                              
                           "standardProductCode": "00000000000002",              
                           "cashPrice": 0,                                       
                           "creditPrice": 2.11,                                  
                           "octaneRating": 0,                                    
                           "productCode": "002",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}2.11⁰"                      
                        },                                                       
                        {                                                        
                           "key": "P",                                           
                           "gradeType": "Premium",                               
                           "name": "Unleaded Super",                             
                           "standardProductCode": "00000000000003",              
                           "cashPrice": 0,                                       
                           "creditPrice": 3.33,                                  
                           "octaneRating": 0,                                    
                           "productCode": "003",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}3.33⁰"                      
                        }                                                        
                     ]                                                           
                  },                                                             
                  {                                                              
                     "pumpNumber": 3,                                            
                     "serviceLevel": "SelfService",                              
                     "pumpStatus": "Available",                                  
                     "fuelProducts": [                                           
                        {                                                        
                           "key": "R",                                           
                           "gradeType": "Regular",                               
                           "name": "Unleaded Regular",                           
                           "standardProductCode": "00000000000001",              
                           "cashPrice": 0,                                       
                           "creditPrice": 1.11,                                  
                           "octaneRating": 0,                                    
                           "productCode": "001",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}1.11⁰"                      
                        },                                                       
                        {                                                        
                           "key": "M",                                           
                           "gradeType": "Mid",                                   
                           "name": "Unleaded Plus",                              
                           "standardProductCode": "00000000000002",              
                           "cashPrice": 0,                                       
                           "creditPrice": 2.11,                                  
                           "octaneRating": 0,                                    
                           "productCode": "002",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}2.11⁰"                      
                        },                                                       
                        {                                                        
                           "key": "P",                                           
                           "gradeType": "Premium",                               
                           "name": "Unleaded Super",                             
                           "standardProductCode": "00000000000003",              
                           "cashPrice": 0,                                       
                           "creditPrice": 3.33,                                  
                           "octaneRating": 0,                                    
                           "productCode": "003",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}3.33⁰"                      
                        }                                                        
                     ]                                                           
                  }                                                              
               ]                                                                 
            },                                                                   
            "carWashService": {                                                  
               "status": "ENABLED",                                              
               "carWashItems": [                                                 
                  {                                                              
                     "standardProductCode": "00000000000151",                    
                     "description": "ULTIMATE CLEAN",                            
                     "unitPrice": 2,                                             
                     "uom": "EA",                                                
                     "currencyCode": "USD",                                      
                     "formattedPrice": "${'$'}2.00"                                   
                  }                                                              
               ]                                                                 
            },                                                                   
            "partnerStoreInfo": {},                                              
            "loyaltyService": {},                                                
            "updatedOn": "2022-08-05T13:14:58.51Z",                              
            "geofenceDistanceMeters": 50000,                                     
            "hardGeofenceEnforced": false,                                       
            "customProperties": [],                                              
            "isOnline": false                                                    
         }"""
}

/**
 * Builds a Location with fixed latitude and longitude, usable as the observed current location
 * when drawing a sample item.
 */
internal fun getTestLocation(): Location {
    // also sets the coordinates on the new object and returns that same object. No other Location
    // fields, such as accuracy or time, are set.
    return Location("").also {
        it.latitude = 52.22977
        it.longitude = 21.01178
    }
}

/**
 * Builds a Station object directly, without any JSON parsing, for sample rendering. It has an
 * empty fuel product array, no fueling points, no assets and no open status.
 */
internal fun getTestStation(): Station {
    // The stateCode keeps its trailing space. Since it is not blank, addressFullHome appends it
    // unchanged, space included.
    val address = Address(
        streetAddress = "1 Sample Street",
        city = "Sampleton",
        stateCode = "la ",
        postalCode = "00-000",
        countryIsoCode = "PL"
    )
    // An empty services list is passed rather than null.
    val services: List<String> = emptyList()
    // Four payment flags are set to true on MobilePaymentStatus; any other parameters keep their
    // defaults. geoLocation uses GeoLocation's default constructor, so the distance shown for this
    // station depends on those defaults.
    return Station(
        fuelService = FuelService(
            status = null,
            fuelProducts = arrayOf(),
            fuelingPoints = null
        ),
        storeId = "570293",
        storeName = "Test store name very long",
        geoLocation = GeoLocation(),
        fuelBrand = "PacPride",
        address = address,
        mobilePaymentStatus = MobilePaymentStatus(
            allowInsidePayment = true,
            allowOutsidePayment = true,
            allowOrderAhead = true,
            allowScan = true,
        ),
        assets = null,
        services = services,
        storeOpenStatus = null
    )
}

/**
 * Opens the named asset and reads it fully into one string, using Kotlin's bufferedReader default
 * of UTF-8. use closes the stream whether reading succeeds or throws. An IOException from open,
 * such as a missing file, or from reading propagates to the caller, as the annotation declares for
 * Java callers.
 */
@Throws(IOException::class)
internal fun AssetManager.readAssetsFile(fileName: String): String =
    open(fileName).bufferedReader().use { it.readText() }

/**
 * Joins street, city, state and postal code into one comma-separated line. It returns an empty
 * string when the address is null. Street and city are always joined by a comma. State and postal
 * code are each added with their own comma only when they are neither null nor blank.
 */
fun addressFullHome(address: Address?): String {
    // The empty starting value is what a null address produces, since nothing below runs in that
    // case.
    var result = ""
    if (address != null) {
        // The trim predicate removes leading and trailing characters whose code is at or below a
        // space. That covers spaces and control characters such as tabs and newlines. Only the
        // street is trimmed this way.
        result = address.streetAddress.toString().trim { it <= ' ' } + ", "
        // city is appended as given, with no trimming or blank check.
        result += address.city
        // Worked example with street "1 Sample Street", city "Sampleton", stateCode "la " and
        // postalCode "00-000": the result is "1 Sample Street, Sampleton, la , 00-000". The space
        // inside "la ," comes from the untrimmed stateCode. A blank stateCode would give "1 Sample
        // Street, Sampleton, 00-000".
        if (!address.stateCode.isNullOrBlank()) {
            result += ", " + address.stateCode
        }
        // The postal code is added independently of the state, so a missing state does not
        // suppress it.
        if (!address.postalCode.isNullOrBlank()) {
            result += ", " + address.postalCode
        }
    }
    // The caller places this string directly in a Text, so an empty result renders as an empty
    // line.
    return result
}

/**
 * Computes the distance between the station's stored coordinates and the given location. That
 * value is then turned into display text by DistanceUtils.
 */
fun getDistance(stationDetails: Station, location: Location): String {
    // A temporary Location is built only to use Location.distanceTo. Only latitude and longitude
    // are copied in, so altitude and the provider play no part in the result.
    val stationLocation = Location("")
    stationLocation.latitude = stationDetails.geoLocation.latitude
    stationLocation.longitude = stationDetails.geoLocation.longitude

    // distanceTo returns the distance in meters as a Float, measured on the Earth's surface
    // between the two coordinate pairs. Identical coordinates give 0.
    val distanceInMeters = location.distanceTo(stationLocation)
    val value: Float = distanceInMeters

    // The meter value is handed unchanged to DistanceUtils.formatDecimalDistanceInMiles. Any unit
    // conversion and the decimal formatting happen there, and its string is what the item displays
    // under the address.
    return DistanceUtils.formatDecimalDistanceInMiles(value)
}
