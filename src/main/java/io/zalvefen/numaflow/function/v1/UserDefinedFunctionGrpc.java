/*
 * Defines the client and server plumbing for the gRPC service function.v1.UserDefinedFunction,
 * which has five calls: two unary maps, a server-streaming map, a bidirectional reduce and a unary
 * readiness check. Each call's MethodDescriptor is built on first use and cached in a volatile
 * static field. The stubs, the server base class and getServiceDescriptor all fetch descriptors
 * through those getters, so every path shares one instance per call. Clients pick an async,
 * blocking or future stub built over a Channel. Servers subclass the base class, and its
 * bindService routes incoming calls by integer id through MethodHandlers to the overridden method.
 */
package io.zalvefen.numaflow.function.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class UserDefinedFunctionGrpc {

  /**
   * The constructor is private, so the class only serves as a namespace for the static getters,
   * the nested stubs and the cached descriptors.
   */
  private UserDefinedFunctionGrpc() {}

  /**
   * Used in every RpcMethod annotation and to build the ServiceDescriptor. The per-method builders
   * spell the same string out literally, so renaming the service means changing both places.
   */
  public static final String SERVICE_NAME = "function.v1.UserDefinedFunction";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
          io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> getMapFnMethod;

  /**
   * The annotation repeats the name, message types and call kind that the builder below sets, so
   * the two must be changed together.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "MapFn",
      requestType = io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest.class,
      responseType = io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
          io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> getMapFnMethod() {
    // Reads the volatile field into a local once, so the fast path does a single volatile read and
    // returns exactly the value it checked.
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest, io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> getMapFnMethod;
    // Double-checked locking. The unlocked check skips the lock once the descriptor exists, and
    // the second check inside the lock stops two threads that both saw null from building two
    // instances.
    if ((getMapFnMethod = UserDefinedFunctionGrpc.getMapFnMethod) == null) {
      synchronized (UserDefinedFunctionGrpc.class) {
        if ((getMapFnMethod = UserDefinedFunctionGrpc.getMapFnMethod) == null) {
          // Assigns the field and the local in one expression. Because the field is volatile, a
          // thread that later reads it sees a fully built descriptor. generateFullMethodName joins
          // service and method with a slash, giving "function.v1.UserDefinedFunction/MapFn". Each
          // marshaller is made from a default instance and parses wire bytes into that message
          // type. The schema supplier lets reflection find the proto method named "MapFn".
          UserDefinedFunctionGrpc.getMapFnMethod = getMapFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest, io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "function.v1.UserDefinedFunction", "MapFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList.getDefaultInstance()))
              .setSchemaDescriptor(new UserDefinedFunctionMethodDescriptorSupplier("MapFn"))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, which avoids a second volatile read.
    return getMapFnMethod;
  }

  /**
   * Stays null until getMapStreamFnMethod first runs, and is written only while the class lock is
   * held.
   */
  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
          io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse> getMapStreamFnMethod;

  /**
   * SERVER_STREAMING means one DatumRequest goes in and a stream of individual DatumResponse
   * messages comes out, unlike MapFn, which answers with one DatumResponseList.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "MapStreamFn",
      requestType = io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest.class,
      responseType = io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
          io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse> getMapStreamFnMethod() {
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest, io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse> getMapStreamFnMethod;
    // Uses the same double-checked pattern as getMapFnMethod and locks the same class object that
    // every getter here shares.
    if ((getMapStreamFnMethod = UserDefinedFunctionGrpc.getMapStreamFnMethod) == null) {
      synchronized (UserDefinedFunctionGrpc.class) {
        if ((getMapStreamFnMethod = UserDefinedFunctionGrpc.getMapStreamFnMethod) == null) {
          // The call type set here must match the ServerCalls adapter chosen in bindService, which
          // for this call is asyncServerStreamingCall.
          UserDefinedFunctionGrpc.getMapStreamFnMethod = getMapStreamFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest, io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "function.v1.UserDefinedFunction", "MapStreamFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserDefinedFunctionMethodDescriptorSupplier("MapStreamFn"))
              .build();
        }
      }
    }
    // After the first call, every later caller gets this same descriptor instance.
    return getMapStreamFnMethod;
  }

  /**
   * Holds the cached descriptor for MapTFn, with the same request and response types as MapFn.
   */
  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
          io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> getMapTFnMethod;

  /**
   * The kind and types are identical to MapFn's; only the name differs. The server tells the two
   * apart by name and hands them to different method ids.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "MapTFn",
      requestType = io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest.class,
      responseType = io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
          io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> getMapTFnMethod() {
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest, io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> getMapTFnMethod;
    if ((getMapTFnMethod = UserDefinedFunctionGrpc.getMapTFnMethod) == null) {
      synchronized (UserDefinedFunctionGrpc.class) {
        if ((getMapTFnMethod = UserDefinedFunctionGrpc.getMapTFnMethod) == null) {
          // The name "MapTFn" appears here, in the annotation and in the schema supplier, and all
          // three must agree with the proto for reflection lookups to succeed.
          UserDefinedFunctionGrpc.getMapTFnMethod = getMapTFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest, io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "function.v1.UserDefinedFunction", "MapTFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList.getDefaultInstance()))
              .setSchemaDescriptor(new UserDefinedFunctionMethodDescriptorSupplier("MapTFn"))
              .build();
        }
      }
    }
    return getMapTFnMethod;
  }

  /**
   * Holds the cached descriptor for the bidirectional ReduceFn call.
   */
  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
          io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> getReduceFnMethod;

  /**
   * BIDI_STREAMING means that on one call the client sends a stream of DatumRequest and the server
   * may send back any number of DatumResponseList messages.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ReduceFn",
      requestType = io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest.class,
      responseType = io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
          io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> getReduceFnMethod() {
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest, io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> getReduceFnMethod;
    if ((getReduceFnMethod = UserDefinedFunctionGrpc.getReduceFnMethod) == null) {
      synchronized (UserDefinedFunctionGrpc.class) {
        if ((getReduceFnMethod = UserDefinedFunctionGrpc.getReduceFnMethod) == null) {
          // Unlike the other calls, this one is bound with asyncBidiStreamingCall, so its handler
          // goes through the observer-returning invoke overload.
          UserDefinedFunctionGrpc.getReduceFnMethod = getReduceFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest, io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "function.v1.UserDefinedFunction", "ReduceFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList.getDefaultInstance()))
              .setSchemaDescriptor(new UserDefinedFunctionMethodDescriptorSupplier("ReduceFn"))
              .build();
        }
      }
    }
    return getReduceFnMethod;
  }

  /**
   * The request type is protobuf Empty, so the readiness call carries no input.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
          io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse> getIsReadyMethod;

  /**
   * A unary call: one empty request and one ReadyResponse back.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IsReady",
      requestType = com.google.protobuf.Empty.class,
      responseType = io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
          io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse> getIsReadyMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse> getIsReadyMethod;
    if ((getIsReadyMethod = UserDefinedFunctionGrpc.getIsReadyMethod) == null) {
      synchronized (UserDefinedFunctionGrpc.class) {
        if ((getIsReadyMethod = UserDefinedFunctionGrpc.getIsReadyMethod) == null) {
          // Built like the other descriptors, but its request marshaller parses
          // com.google.protobuf.Empty.
          UserDefinedFunctionGrpc.getIsReadyMethod = getIsReadyMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "function.v1.UserDefinedFunction", "IsReady"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserDefinedFunctionMethodDescriptorSupplier("IsReady"))
              .build();
        }
      }
    }
    return getIsReadyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserDefinedFunctionStub newStub(io.grpc.Channel channel) {
    // AbstractStub uses this factory to create further stub instances, for example when a
    // with-method such as withDeadline copies the stub with changed CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<UserDefinedFunctionStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserDefinedFunctionStub>() {
        @java.lang.Override
        public UserDefinedFunctionStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserDefinedFunctionStub(channel, callOptions);
        }
      };
    // Creates the first stub over the channel through the factory, starting from default call
    // options.
    return UserDefinedFunctionStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserDefinedFunctionBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<UserDefinedFunctionBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserDefinedFunctionBlockingStub>() {
        @java.lang.Override
        public UserDefinedFunctionBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserDefinedFunctionBlockingStub(channel, callOptions);
        }
      };
    // Each blocking call made through the returned stub occupies the calling thread until it
    // finishes.
    return UserDefinedFunctionBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserDefinedFunctionFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the variant whose unary calls return futures.
    io.grpc.stub.AbstractStub.StubFactory<UserDefinedFunctionFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserDefinedFunctionFutureStub>() {
        @java.lang.Override
        public UserDefinedFunctionFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserDefinedFunctionFutureStub(channel, callOptions);
        }
      };
    // The returned stub's methods return immediately with a ListenableFuture.
    return UserDefinedFunctionFutureStub.newStub(factory, channel);
  }

  /**
   * Servers extend this class and override the calls they support. Any call left as is answers the
   * client with an UNIMPLEMENTED status, so no call is left hanging.
   */
  public static abstract class UserDefinedFunctionImplBase implements io.grpc.BindableService {

    /**
     * The default rejects the call through responseObserver with UNIMPLEMENTED and never reads
     * request.
     */
    public void mapFn(io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request,
                      io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMapFnMethod(), responseObserver);
    }

    /**
     * The default closes the response stream at once with UNIMPLEMENTED, so the client sees no
     * DatumResponse messages.
     */
    public void mapStreamFn(io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request,
                            io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMapStreamFnMethod(), responseObserver);
    }

    /**
     * Overriding this method is independent of mapFn, even though both carry the same types.
     */
    public void mapTFn(io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request,
                       io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMapTFnMethod(), responseObserver);
    }

    /**
     * The default closes the response side with UNIMPLEMENTED and returns an observer that ignores
     * any DatumRequest messages the client still sends.
     */
    public io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest> reduceFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getReduceFnMethod(), responseObserver);
    }

    /**
     * An override should send one ReadyResponse through onNext and then call onCompleted.
     */
    public void isReady(com.google.protobuf.Empty request,
                        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIsReadyMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. Each addMethod pairs a descriptor with the
     * ServerCalls adapter for its call kind, and the MethodHandlers id decides which override
     * runs. Passing this makes the handlers call back into the subclass instance being bound.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getMapFnMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
                io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList>(
                  this, METHODID_MAP_FN)))
          .addMethod(
            getMapStreamFnMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
                io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse>(
                  this, METHODID_MAP_STREAM_FN)))
          .addMethod(
            getMapTFnMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
                io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList>(
                  this, METHODID_MAP_TFN)))
          .addMethod(
            getReduceFnMethod(),
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest,
                io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList>(
                  this, METHODID_REDUCE_FN)))
          .addMethod(
            getIsReadyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse>(
                  this, METHODID_IS_READY)))
          .build();
    }
  }

  /**
   * The asynchronous stub: every method returns at once and delivers results through a
   * StreamObserver.
   */
  public static final class UserDefinedFunctionStub extends io.grpc.stub.AbstractAsyncStub<UserDefinedFunctionStub> {
    /**
     * Private, so instances come only from newStub or from build.
     */
    private UserDefinedFunctionStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever a with-method needs a copy with new options; the channel is
     * kept and only the options change.
     */
    @java.lang.Override
    protected UserDefinedFunctionStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserDefinedFunctionStub(channel, callOptions);
    }

    /**
     * Starts the call with this stub's current call options. The single DatumResponseList, or an
     * error, arrives on responseObserver.
     */
    public void mapFn(io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request,
                      io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMapFnMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * responseObserver gets onNext for each DatumResponse the server sends, then either
     * onCompleted or onError.
     */
    public void mapStreamFn(io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request,
                            io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getMapStreamFnMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Works like mapFn but targets the MapTFn descriptor, so the server routes it to its own
     * handler.
     */
    public void mapTFn(io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request,
                       io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMapTFnMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Returns the observer the caller writes DatumRequest messages into, and calling onCompleted
     * on it ends the request stream. Responses arrive independently on the given responseObserver,
     * possibly before the request stream ends.
     */
    public io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest> reduceFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getReduceFnMethod(), getCallOptions()), responseObserver);
    }

    /**
     * The request is normally Empty.getDefaultInstance(), since the message has no fields.
     */
    public void isReady(com.google.protobuf.Empty request,
                        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * The blocking stub: calls run on the caller's thread, and failures surface as
   * StatusRuntimeException.
   */
  public static final class UserDefinedFunctionBlockingStub extends io.grpc.stub.AbstractBlockingStub<UserDefinedFunctionBlockingStub> {
    /**
     * Private; instances come only from newBlockingStub or from build.
     */
    private UserDefinedFunctionBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new options over the same channel.
     */
    @java.lang.Override
    protected UserDefinedFunctionBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserDefinedFunctionBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the one DatumResponseList arrives or the call fails.
     */
    public io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList mapFn(io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMapFnMethod(), getCallOptions(), request);
    }

    /**
     * Returns an iterator whose hasNext and next block until the next streamed DatumResponse
     * arrives. A call error is thrown from the iterator, not from this method.
     */
    public java.util.Iterator<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse> mapStreamFn(
        io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getMapStreamFnMethod(), getCallOptions(), request);
    }

    /**
     * Blocks like mapFn, but invokes the MapTFn handler on the server.
     */
    public io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList mapTFn(io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMapTFnMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the server answers the readiness check.
     */
    public io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse isReady(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * The future stub offers the three unary calls. Each returns a ListenableFuture that completes
   * with the single response or fails with the call's error.
   */
  public static final class UserDefinedFunctionFutureStub extends io.grpc.stub.AbstractFutureStub<UserDefinedFunctionFutureStub> {
    /**
     * Private; instances come only from newFutureStub or from build.
     */
    private UserDefinedFunctionFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new options over the same channel.
     */
    @java.lang.Override
    protected UserDefinedFunctionFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserDefinedFunctionFutureStub(channel, callOptions);
    }

    /**
     * Listeners attached to the returned future run once the DatumResponseList arrives.
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> mapFn(
        io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMapFnMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the MapTFn response, independent of any mapFn call.
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList> mapTFn(
        io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMapTFnMethod(), getCallOptions()), request);
    }

    /**
     * The future fails rather than completing if the server has not implemented isReady.
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse> isReady(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link bindService to the two invoke overloads. Ids 0 to 3 are dispatched by the
   * request-taking invoke and id 4 by the observer-returning one, so each value must stay unique.
   */
  private static final int METHODID_MAP_FN = 0;
  private static final int METHODID_MAP_STREAM_FN = 1;
  private static final int METHODID_MAP_TFN = 2;
  private static final int METHODID_IS_READY = 3;
  private static final int METHODID_REDUCE_FN = 4;

  /**
   * There is one instance per bound call. Because the class implements every ServerCalls method
   * interface, the same class can be passed to any async adapter, and that adapter decides which
   * invoke overload runs.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's service implementation, shared by every handler created in one bindService call.
     */
    private final UserDefinedFunctionImplBase serviceImpl;
    /**
     * The id chosen in bindService; it never changes after construction.
     */
    private final int methodId;

    MethodHandlers(UserDefinedFunctionImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Runs for unary and server-streaming calls with the request already parsed. The unchecked
     * casts hold because bindService pairs each id with a descriptor of matching message types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, MapTFn is bound with id 2, so it reaches the METHODID_MAP_TFN case and calls
      // serviceImpl.mapTFn.
      switch (methodId) {
        case METHODID_MAP_FN:
          serviceImpl.mapFn((io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList>) responseObserver);
          break;
        case METHODID_MAP_STREAM_FN:
          serviceImpl.mapStreamFn((io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse>) responseObserver);
          break;
        case METHODID_MAP_TFN:
          serviceImpl.mapTFn((io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList>) responseObserver);
          break;
        case METHODID_IS_READY:
          serviceImpl.isReady((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse>) responseObserver);
          break;
        // An id without a case here, such as 4 for ReduceFn, ends in an AssertionError.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Runs for calls with a streaming request. The returned observer receives each client message.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only id 4 is handled here; the unary and server-streaming ids belong to the other
      // overload.
      switch (methodId) {
        case METHODID_REDUCE_FN:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.reduceFn(
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList>) responseObserver);
        // Ids 0 to 3 reach this branch only if they are bound to a streaming-request adapter.
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies the proto file and service descriptors for reflection. Both come from Udfunction's
   * file descriptor, with the service looked up by its short name.
   */
  private static abstract class UserDefinedFunctionBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    UserDefinedFunctionBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the descriptor of the proto file that declares the messages and this service.
      return io.zalvefen.numaflow.function.v1.Udfunction.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName takes the short name "UserDefinedFunction", not SERVICE_NAME, and
      // returns null if the file has no such service.
      return getFileDescriptor().findServiceByName("UserDefinedFunction");
    }
  }

  /**
   * Serves as the service-level schema descriptor and adds nothing beyond the base lookups.
   */
  private static final class UserDefinedFunctionFileDescriptorSupplier
      extends UserDefinedFunctionBaseDescriptorSupplier {
    UserDefinedFunctionFileDescriptorSupplier() {}
  }

  /**
   * Serves as the per-call schema descriptor, so reflection can map each MethodDescriptor back to
   * its proto method.
   */
  private static final class UserDefinedFunctionMethodDescriptorSupplier
      extends UserDefinedFunctionBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The proto method name, such as "MapFn", exactly as it is spelled in the proto.
     */
    private final String methodName;

    UserDefinedFunctionMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the proto method by name on each call and returns null if no method has that
      // name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Stays null until getServiceDescriptor first runs. It shares the class lock with the method
   * descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Built once and cached, listing all five calls. bindService hands it to
   * ServerServiceDefinition.builder, so the server and reflection see the same call set.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Calls the per-method getters while holding the class lock. Those getters lock the same
      // monitor again, which works because Java monitors are reentrant.
      synchronized (UserDefinedFunctionGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new UserDefinedFunctionFileDescriptorSupplier())
              .addMethod(getMapFnMethod())
              .addMethod(getMapStreamFnMethod())
              .addMethod(getMapTFnMethod())
              .addMethod(getReduceFnMethod())
              .addMethod(getIsReadyMethod())
              .build();
        }
      }
    }
    // Every caller after the first gets the same ServiceDescriptor instance.
    return result;
  }
}
