package com.privivio.privivio.data.network;

import static com.privivio.privivio.data.network.EndpointModeKt.ENDPOINT_MODE_PREPROD;
import static com.privivio.privivio.data.network.EndpointModeKt.ENDPOINT_MODE_PROD;
import static com.privivio.privivio.data.network.EndpointModeKt.ENDPOINT_MODE_STAGING;

import com.privivio.privivio.data.country.ApiCountry;

import kotlin.NoWhenBranchMatchedException;

/**
 * Picks a base URL from an endpoint mode and a country. Unknown modes fall back to Production, and
 * the country must be SINGAPORE or CHINA.
 */
public final class ApiConfig {
	public static final ApiConfig INSTANCE = new ApiConfig();

	public static final String SIX_API = "six_api";

	private ApiConfig() {
	}

	/**
	 * Each environment supplies four base URLs, one for each of the two services in each country.
	 * The implementations return private constants, so a given environment always yields the same
	 * URLs.
	 */
	public interface Endpoint {
		/**
		 *
		 * @return six endpoint for singapore
		 */
		String getSix();

		/**
		 *
		 * @return six endpoint for china
		 */
		String getSixCn();

		/**
		 *
		 * @return normal api endpoint for singapore
		 */
		String getApi();

		/**
		 *
		 * @return normal api endpoint for china
		 */
		String getApiCn();
	}

	public static final class Production implements Endpoint {
		public static final Production INSTANCE = new Production();

		private static final String api = "https://app.kidsportal.example";
		private static final String apiCn = "https://app.kidsportal-cn.example";
		private static final String six = "https://six.kidsportal.example";
		private static final String sixCn = "https://six.kidsportal-cn.example";

		private Production() {
		}

		/**
		 * Get the six endpoint for singapore
		 *
		 * @return six endpoint for singapore
		 */
		@Override
		public String getSix() {
			return six;
		}

		/**
		 * Get the six endpoint for china
		 *
		 * @return six endpoint for china
		 */
		@Override
		public String getSixCn() {
			return sixCn;
		}

		/**
		 * Get the normal api endpoint for singapore
		 *
		 * @return normal api endpoint for singapore
		 */
		@Override
		public String getApi() {
			return api;
		}

		/**
		 * Get the normal api endpoint for china
		 *
		 * @return normal api endpoint for china
		 */
		@Override
		public String getApiCn() {
			return apiCn;
		}
	}

	/**
	 * PreProduction differs from Production only in the Singapore api URL. Its China api URL and
	 * both six URLs are the same as Production's.
	 */
	public static final class PreProduction implements Endpoint {
		public static final PreProduction INSTANCE = new PreProduction();

		private static final String api = "https://app-pre-prod.kidsportal.example";
		private static final String apiCn = "https://app.kidsportal-cn.example";
		private static final String six = "https://six.kidsportal.example";
		private static final String sixCn = "https://six.kidsportal-cn.example";

		private PreProduction() {
		}

		/**
		 * Get the six endpoint for singapore
		 *
		 * @return six endpoint for singapore
		 */
		@Override
		public String getSix() {
			return six;
		}

		/**
		 * Get the six endpoint for china
		 *
		 * @return six endpoint for china
		 */
		@Override
		public String getSixCn() {
			return sixCn;
		}

		/**
		 * Get the normal api endpoint for singapore
		 *
		 * @return normal api endpoint for singapore
		 */
		@Override
		public String getApi() {
			return api;
		}

		/**
		 * Get the normal api endpoint for china
		 *
		 * @return normal api endpoint for china
		 */
		@Override
		public String getApiCn() {
			return apiCn;
		}
	}

	/**
	 * Staging's China api URL is the same as Production's, while both of its six URLs point at
	 * staging hosts.
	 */
	public static final class Staging implements Endpoint {
		public static final Staging INSTANCE = new Staging();

		private static final String api = "https://staging.kidsportal.example";
		private static final String apiCn = "https://app.kidsportal-cn.example";
		private static final String six = "https://six.staging.kidsportal.example";
		private static final String sixCn = "https://six.staging.kidsportal-cn.example";

		private Staging() {
		}

		/**
		 * Get the six endpoint for singapore
		 *
		 * @return six endpoint for singapore
		 */
		@Override
		public String getSix() {
			return six;
		}

		/**
		 * Get the six endpoint for china
		 *
		 * @return six endpoint for china
		 */
		@Override
		public String getSixCn() {
			return sixCn;
		}

		/**
		 * Get the normal api endpoint for singapore
		 *
		 * @return normal api endpoint for singapore
		 */
		@Override
		public String getApi() {
			return api;
		}

		/**
		 * Get the normal api endpoint for china
		 *
		 * @return normal api endpoint for china
		 */
		@Override
		public String getApiCn() {
			return apiCn;
		}
	}

	/**
	 * Holds only name strings, no URLs. Each one differs from its China counterpart, for example
	 * singapore_api and china_api.
	 */
	public static final class Singapore {
		public static final Singapore INSTANCE = new Singapore();

		private Singapore() {
		}

		public static final String namedApi = "singapore_api";
		public static final String OSS_API = "singapore_oss_api";
	}

	public static final class China {
		public static final China INSTANCE = new China();

		private China() {
		}

		public static final String namedApi = "china_api";
		public static final String OSS_API = "china_oss_api";
	}

	/**
	 * Get base API url
	 *
	 * @param endpointMode Endpoint mode
	 * @param apiCountry   Country of choice
	 * @return base API url for the given endpoint mode and country
	 */
	public final String api(@EndpointMode int endpointMode, ApiCountry apiCountry) {
		// An ENDPOINT_MODE_PROD mode with SINGAPORE gives the Production api URL. An unrecognised
		// mode such as 0 gives the same result.
		final Endpoint endpoint;

		// The default branch sends any unrecognised mode to Production without raising an error.
		// sixApi repeats this switch, so the two must change together.
		switch (endpointMode) {
			case ENDPOINT_MODE_STAGING:
				endpoint = Staging.INSTANCE;
				break;
			case ENDPOINT_MODE_PREPROD:
				endpoint = PreProduction.INSTANCE;
				break;
			case ENDPOINT_MODE_PROD:
			default:
				endpoint = Production.INSTANCE;
				break;
		}

		final String apiEndpoint;

		// A null apiCountry throws NullPointerException here. Any ApiCountry value other than
		// these two throws NoWhenBranchMatchedException.
		switch (apiCountry) {
			case SINGAPORE:
				apiEndpoint = endpoint.getApi();
				break;
			case CHINA:
				apiEndpoint = endpoint.getApiCn();
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		return ServerSetting.at(apiEndpoint);
	}

	/**
	 * Get base SIX API url
	 *
	 * @param endpointMode Endpoint mode
	 * @param apiCountry   Country of choice
	 * @return base SIX API url for the given endpoint mode and country
	 */
	public final String sixApi(@EndpointMode int endpointMode, ApiCountry apiCountry) {
		final Endpoint endpoint;

		// This is the same mode-to-environment mapping as in api(), including the Production
		// fallback.
		switch (endpointMode) {
			case ENDPOINT_MODE_STAGING:
				endpoint = Staging.INSTANCE;
				break;
			case ENDPOINT_MODE_PREPROD:
				endpoint = PreProduction.INSTANCE;
				break;
			case ENDPOINT_MODE_PROD:
			default:
				endpoint = Production.INSTANCE;
				break;
		}

		final String apiEndpoint;

		// This picks the six URL rather than the api URL for the country, with the same failures
		// on null or an unlisted country.
		switch (apiCountry) {
			case SINGAPORE:
				apiEndpoint = endpoint.getSix();
				break;
			case CHINA:
				apiEndpoint = endpoint.getSixCn();
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		return ServerSetting.at(apiEndpoint);
	}
}
