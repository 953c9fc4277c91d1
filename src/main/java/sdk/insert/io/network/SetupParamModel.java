package sdk.insert.io.network;

import sdk.insert.io.logging.InsertLogger;

public class SetupParamModel
{
	private String key;
	/**Parameter type resolved from its class name; String if the class is not found*/
	private Class<?> paramType;
	private String value;
	
	public SetupParamModel(String key, String paramTypeStr, String value) {
		this.key = key;
		this.value = value;
		try
		{
			this.paramType = Class.forName(paramTypeStr);
		}
		catch (ClassNotFoundException e)
		{
			this.paramType = String.class;
			InsertLogger.d("Class "+paramTypeStr+" not found in SetupParamModel.");
		}
	}

	public String getValue() {
		return value;
	}

	public Class<?> getParamType() {
		return paramType;
	}
	
}
